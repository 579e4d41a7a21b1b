package app.flashlight.ads

import app.device.AdHelper
import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo
import com.tradplus.ads.open.interstitial.InterstitialAdListener
import com.tradplus.ads.open.interstitial.TPInterstitial

// The interstitial's callbacks: after the ad is closed the app goes on with AdHelper.adListener, without an ad with AdHelper.fallbackAction
class InterstitialListener : InterstitialAdListener {
    var interstitial: TPInterstitial? = null

    override fun onAdClosed(adInfo: TPAdInfo) {
        AdHelper.adListener?.invoke()
    }

    override fun onAdFailed(error: TPAdError) {
        AdHelper.fallbackAction?.invoke()
    }
}
