package app.ads

// Outcome of an optional step: done with its value, or nothing done (EmptyState)
class Result<T>(val value: T)

object EmptyState
