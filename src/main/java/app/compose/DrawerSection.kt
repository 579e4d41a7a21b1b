/*
 * Composable section that shows SettingsScreen and passes openPrivacyPolicy on the view model as
 * its onClearCache handler.
 */
package app.compose

import androidx.compose.runtime.Composable
import app.flashlight.screen.SettingsScreen
import routing.ComposeViewState
import routing.LayoutScope
import scopes.ScopeReceiver

class DrawerSection(private val viewModel: ComposeViewState) {

    @Composable
    operator fun invoke(scope: ScopeReceiver, entry: LayoutScope) {
        SettingsScreen(onClearCache = viewModel::openPrivacyPolicy)
    }
}
