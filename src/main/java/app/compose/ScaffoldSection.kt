/*
 * Composable section that shows ToolListScreen and forwards its four callbacks to the view model:
 * onRetry to clearCache, onNavigateToSettings to onShareClick, onNavigateToAbout to
 * onSettingsClick and onNavigateToHome to onAboutClick.
 */
package app.compose

import androidx.compose.runtime.Composable
import app.flashlight.screen.ToolListScreen
import routing.ComposeViewState
import routing.LayoutScope
import scopes.ScopeReceiver

class ScaffoldSection(
    private val viewModel: ComposeViewState) {

    @Composable
    operator fun invoke(
        scope: ScopeReceiver,
        entry: LayoutScope
    ) {
        ToolListScreen(
            onRetry = { viewModel.clearCache() },
            onNavigateToSettings = { viewModel.onShareClick() },
            onNavigateToAbout = { viewModel.onSettingsClick() },
            onNavigateToHome = { viewModel.onAboutClick() }
        )
    }
}
