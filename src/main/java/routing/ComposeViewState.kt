package routing

import android.content.Context
import androidx.navigation.NavHostController
import app.flashlight.screen.ScreenFlashlightBrightness
import app.flashlight.screen.ScreenFlashlightColor
import app.flashlight.screen.ScreenFlashlightHome
import app.flashlight.screen.ScreenFlashlightMode
import app.flashlight.screen.ScreenFlashlightPattern
import app.flashlight.screen.ScreenFlashlightSettings
import app.flashlight.screen.ScreenFlashlightTimer

/** The app's navigation controller with the moves its screens ask for. */
class ComposeViewState(context: Context) : NavHostController(context) {
    fun reload() {
        popBackStack()
    }

    fun Exit() = reload()

    fun openPrivacyPolicy() = reload()

    // The four tools of the tool list
    fun clearCache() = navigate(ScreenFlashlightSettings.INSTANCE)

    fun onShareClick() = navigate(ScreenFlashlightPattern.INSTANCE)

    fun onSettingsClick() = navigate(ScreenFlashlightBrightness.INSTANCE)

    fun onAboutClick() = navigate(ScreenFlashlightColor.INSTANCE)

    // The loading screen's two ways on: the tool list, or the info screen over it
    fun OpenLink() = navigate(ScreenFlashlightHome.INSTANCE) {
        popUpTo(ScreenFlashlightTimer.INSTANCE) { inclusive = true }
    }

    fun Navigate() {
        OpenLink()
        navigate(ScreenFlashlightMode.INSTANCE)
    }
}
