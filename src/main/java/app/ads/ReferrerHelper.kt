package app.ads

import com.tencent.mmkv.MMKV
import kotlinx.coroutines.MainScope

object ReferrerHelper {
    val coroutineScope = lazy { MainScope() }

    // When the app was first opened (kept from the first call on)
    @JvmStatic
    fun getFirstOpenTime(): Long {
        val store = MMKV.defaultMMKV()
        val stored = store.decodeLong("firstOpenTime", 0L)
        if (stored != 0L) return stored
        return System.currentTimeMillis().also { store.encode("firstOpenTime", it) }
    }
}
