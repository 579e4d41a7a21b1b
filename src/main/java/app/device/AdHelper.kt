package app.device

import app.strings.ObfuscatedStrings
import android.app.Activity
import com.quarolor.find.phone.tool.utils.RingApp
import com.tradplus.ads.open.interstitial.TPInterstitial
import app.flashlight.screen.InterstitialScopeLaunch
import app.flashlight.screen.InterstitialShowLaunch

object AdHelper {
    var shown = false
    var adListener: InterstitialScopeLaunch? = null
    var fallbackAction: InterstitialShowLaunch? = null

    lateinit var app: RingApp

    fun showInterstitial(activity: Activity) {
        if (interstitial.isReady) {
            interstitial.showAd(activity, null)
        } else {
            fallbackAction?.invoke()
        }
    }

    private val interstitial by lazy {
        TPInterstitial(
            RingApp.instance(),
            ObfuscatedStrings.decode("", ""),
        )
    }
}
