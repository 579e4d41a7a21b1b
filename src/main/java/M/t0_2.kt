package M

/** androidx.compose.runtime.MutableState under the name the screen files use. */
typealias t0_2 = androidx.compose.runtime.MutableState<*>
