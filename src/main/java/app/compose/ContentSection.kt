/*
 * Composable section that shows the about screen and hands its back click to the view model's Exit
 * method by function reference.
 */
package app.compose

import androidx.compose.runtime.Composable
import app.flashlight.screen.showAboutScreen
import routing.ComposeViewState
import routing.LayoutScope
import scopes.ScopeReceiver

class ContentSection(private val viewModel: ComposeViewState) {

    @Composable
    operator fun invoke(
        scope: ScopeReceiver,
        entry: LayoutScope) {

        showAboutScreen(onBackClick = viewModel::Exit)
    }
}
