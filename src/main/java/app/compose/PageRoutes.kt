package app.compose

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.flashlight.screen.ScreenFlashlightBrightness
import app.flashlight.screen.ScreenFlashlightColor
import app.flashlight.screen.ScreenFlashlightHome
import app.flashlight.screen.ScreenFlashlightMode
import app.flashlight.screen.ScreenFlashlightPattern
import app.flashlight.screen.ScreenFlashlightSettings
import app.flashlight.screen.ScreenFlashlightTimer
import routing.ComposeViewState

/** The destinations of the navigation host, each route with its section. */
class PageRoutes(private val navController: ComposeViewState) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        builder.composable<ScreenFlashlightTimer> { TopBarSection(navController)(this, it) }
        builder.composable<ScreenFlashlightHome> { ScaffoldSection(navController)(this, it) }
        builder.composable<ScreenFlashlightSettings> { DrawerSection(navController)(this, it) }
        builder.composable<ScreenFlashlightPattern> { FloatingButtonSection(navController)(this, it) }
        builder.composable<ScreenFlashlightBrightness> { SnackbarSection(navController)(this, it) }
        builder.composable<ScreenFlashlightColor> { ContentSection(navController)(this, it) }
        builder.composable<ScreenFlashlightMode> { BottomBarSection(navController)(this, it) }
    }
}
