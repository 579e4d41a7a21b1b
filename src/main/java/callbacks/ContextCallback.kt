package callbacks

import android.content.Context
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import routing.ComposeViewState

/**
 * Shared callback; [kind] 2 creates the navigation controller for the [context] payload.
 */
class ContextCallback(
    @JvmField val kind: Int,
    @JvmField val context: Any?
) : () -> ComposeViewState {
    override fun invoke(): ComposeViewState = ComposeViewState(context as Context).apply {
        navigatorProvider.addNavigator(ComposeNavigator())
        navigatorProvider.addNavigator(DialogNavigator())
    }
}
