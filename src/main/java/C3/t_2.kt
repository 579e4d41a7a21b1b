package C3

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

/** kotlinx.coroutines launch in the form with defaults, under the name the screen files use (see builders.BuildersKt). */
object t_2 {
    @JvmStatic
    fun J(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        builders.BuildersKt.launch(scope, context, start, block, mask)
}
