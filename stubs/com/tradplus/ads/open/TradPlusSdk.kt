// Stand-in for the TradPlus ad SDK's entry point (com.tradplus.ads.open.TradPlusSdk): there is no ad
// network here, so initialising only reports, on the main thread as the SDK does, that it is done.
package com.tradplus.ads.open

import android.content.Context
import android.os.Handler
import android.os.Looper

object TradPlusSdk {
    interface TradPlusInitListener {
        fun onInitSuccess()
    }

    private var initListener: TradPlusInitListener? = null

    @JvmStatic
    fun setTradPlusInitListener(listener: TradPlusInitListener?) {
        initListener = listener
    }

    @JvmStatic
    fun initSdk(context: Context, appId: String) {
        Handler(Looper.getMainLooper()).post { initListener?.onInitSuccess() }
    }
}
