package store

// The store's model builder
typealias SchemaBuilder = io.objectbox.ModelBuilder
