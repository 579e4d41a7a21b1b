// Stand-in for the TradPlus interstitial ad (com.tradplus.ads.open.interstitial.TPInterstitial) and its
// listener: this stand-in never has an ad, so a load reports a failure to the listener (on the main
// thread, as the SDK does), it is never ready and there is nothing to show.
package com.tradplus.ads.open.interstitial

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.tradplus.ads.base.bean.TPAdError
import com.tradplus.ads.base.bean.TPAdInfo

interface InterstitialAdListener {
    fun onAdFailed(error: TPAdError)

    fun onAdClosed(adInfo: TPAdInfo)
}

class TPInterstitial(context: Context, private val adUnitId: String) {
    private var listener: InterstitialAdListener? = null

    val isReady: Boolean
        get() = false

    fun setAdListener(listener: InterstitialAdListener?) {
        this.listener = listener
    }

    fun loadAd() {
        Handler(Looper.getMainLooper()).post {
            listener?.onAdFailed(TPAdError(TPAdError.NO_FILL, "No ad to show for unit '$adUnitId'"))
        }
    }

    fun showAd(activity: Activity, sceneId: String?) {
    }
}
