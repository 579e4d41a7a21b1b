/*
 * Composable section that calls show and passes the view model's reload method by reference as the
 * retry handler.
 */
package app.compose

import androidx.compose.runtime.Composable
import app.flashlight.screen.show
import routing.ComposeViewState
import routing.LayoutScope
import scopes.ScopeReceiver

class SnackbarSection(
    private val viewModel: ComposeViewState) {

    @Composable
    operator fun invoke(
        scope: ScopeReceiver,
        entry: LayoutScope
    ) {
        show(onRetry = viewModel::reload)
    }
}
