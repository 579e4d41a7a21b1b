package app.device

import app.strings.ObfuscatedStrings
import android.app.Activity
import com.quarolor.find.phone.tool.utils.RingApp
import com.tradplus.ads.open.interstitial.TPInterstitial
import app.flashlight.screen.InterstitialScopeLaunch
import app.flashlight.screen.InterstitialShowLaunch
import app.flashlight.screen.LazyInitializer

object AdHelper {
    @JvmField
    var shown = false
    @JvmField
    var adListener: InterstitialScopeLaunch? = null
    @JvmField
    var fallbackAction: InterstitialShowLaunch? = null

    @JvmStatic
    lateinit var app: RingApp

    fun showInterstitial(activity: Activity) {
        if (interstitial.value.isReady) {
            interstitial.value.showAd(activity, null)
        } else {
            fallbackAction?.invoke()
        }
    }

    @JvmField
    val interstitial = lazy {
        LazyInitializer(1)() as TPInterstitial
    }
}
