package concurrency

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

object TaskScopes {
    fun create(context: CoroutineContext) = CoroutineScope(context)
}

object Dispatch {
    val background get() = Dispatchers.IO
}
