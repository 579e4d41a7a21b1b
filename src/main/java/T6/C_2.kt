package T6

/** kotlinx.coroutines.CoroutineScope under the name the screen files use. */
typealias C_2 = kotlinx.coroutines.CoroutineScope
