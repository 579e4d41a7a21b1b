// Stand-in for the Adjust attribution SDK, v4 API (com.adjust.sdk): the SDK starts from its config,
// keeps the session callback parameters and follows the app's resumed state. Its server cannot be
// reached here, so no session is sent and no attribution ever arrives.
package com.adjust.sdk

import android.content.Context

class AdjustAttribution(@JvmField val trackerToken: String?)

interface OnAttributionChangedListener {
    fun onAttributionChanged(attribution: AdjustAttribution?)
}

class AdjustConfig(val context: Context, val appToken: String, val environment: String) {
    private var delayStart = 0.0
    private var needsCost = false
    private var onAttributionChangedListener: OnAttributionChangedListener? = null

    fun setDelayStart(seconds: Double) {
        delayStart = seconds
    }

    fun setNeedsCost(needsCost: Boolean) {
        this.needsCost = needsCost
    }

    fun setOnAttributionChangedListener(listener: OnAttributionChangedListener?) {
        onAttributionChangedListener = listener
    }
}

object Adjust {
    private val sessionCallbackParameters = LinkedHashMap<String, String>()
    private var config: AdjustConfig? = null
    private var attribution: AdjustAttribution? = null
    private var resumed = false

    @JvmStatic
    fun onCreate(config: AdjustConfig) = synchronized(this) {
        this.config = config
    }

    @JvmStatic
    fun addSessionCallbackParameter(key: String, value: String) = synchronized(this) {
        sessionCallbackParameters[key] = value
    }

    @JvmStatic
    fun onResume() = synchronized(this) {
        resumed = true
    }

    @JvmStatic
    fun onPause() = synchronized(this) {
        resumed = false
    }

    @JvmStatic
    fun getAttribution(): AdjustAttribution? = synchronized(this) { attribution }
}
