package app.flashlight.screen

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// ShowHintEffect as the coroutine block the reset action launches
class ShowHintEffect(
    private val context: Context,
    private val stateValue: MutableState<String>,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ShowHintEffect(context, stateValue)
}

// ShowMessageEffect as the coroutine block the stop action launches
class ShowMessageEffect(
    private val context: Context,
    private val stateValue: MutableState<String>,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ShowMessageEffect(context, stateValue)
}
