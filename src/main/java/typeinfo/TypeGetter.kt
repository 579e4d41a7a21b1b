package typeinfo

/** A deferred value, read by the shared callbacks' last operation. */
fun interface TypeGetter {
    fun resolve(): Any?
}
