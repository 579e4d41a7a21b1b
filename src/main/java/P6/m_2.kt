package P6

/** A deferred value, read by DispatchAction's last operation (as typeinfo.TypeGetter is by the app.compose callbacks). */
fun interface m_2 {
    fun g(): Any?
}
