package tradplus

import androidx.lifecycle.MutableLiveData
import app.ads.KeepAlive
import com.tradplus.ads.open.TradPlusSdk

// The ad SDK is ready: the loading screen may go on
class TradPlusInitCallback : TradPlusSdk.TradPlusInitListener {
    @Suppress("UNCHECKED_CAST")
    override fun onInitSuccess() {
        (KeepAlive.lazyScheduler.value as MutableLiveData<Boolean>).postValue(true)
    }
}
