/*
 * Composable section that shows HomeContent and calls reload on the view model each time its
 * onClick lambda fires.
 */
package app.compose

import androidx.compose.runtime.Composable
import app.flashlight.screen.HomeContent
import routing.ComposeViewState
import routing.LayoutScope
import scopes.ScopeReceiver

class FloatingButtonSection(
    private val viewModel: ComposeViewState) {

    @Composable
    operator fun invoke(
        scope: ScopeReceiver,
        entry: LayoutScope
    ) {
        HomeContent(
            onClick = { viewModel.reload() }
        )
    }
}
