/*
 * Composable section that shows ScreenFlashlight and forwards its onReload event to reload on the
 * ComposeViewState passed at construction.
 */
package app.compose

import androidx.compose.runtime.Composable
import app.flashlight.screen.ScreenFlashlight
import routing.ComposeViewState
import routing.LayoutScope
import scopes.ScopeReceiver

class BottomBarSection(
    private val viewModel: ComposeViewState
) {

    @Composable
    operator fun invoke(
        scope: ScopeReceiver,
        entry: LayoutScope
    ) {
        ScreenFlashlight(
            onReload = { viewModel.reload() }
        )
    }
}
