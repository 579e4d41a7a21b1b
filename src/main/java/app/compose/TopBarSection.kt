/*
 * Composable section that shows LoadingScreen, sending contact clicks to OpenLink and privacy
 * clicks to Navigate on the view model given at construction.
 */
package app.compose

import androidx.compose.runtime.Composable
import app.flashlight.screen.LoadingScreen
import routing.ComposeViewState
import routing.LayoutScope
import scopes.ScopeReceiver

class TopBarSection(
    private val viewModel: ComposeViewState) {

    @Composable
    operator fun invoke(
    scope: ScopeReceiver,
    entry: LayoutScope
) {
        LoadingScreen(
            onContactClick = { viewModel.OpenLink() },
            onPrivacyClick = { viewModel.Navigate() }
        )
    }
}
