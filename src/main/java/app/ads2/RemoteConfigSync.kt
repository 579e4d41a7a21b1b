package app.ads2

import android.util.Log
import com.tencent.mmkv.MMKV

object RemoteConfigSync {
    // The first-start event is still to be logged
    var enabledFlag: Boolean
        get() = MMKV.defaultMMKV().decodeBool("enabledFlag", true)
        set(value) {
            MMKV.defaultMMKV().encode("enabledFlag", value)
        }

    // Checks need this install's remote config synced first (StartupTask)
    fun isCheckAllowed() = MMKV.defaultMMKV().decodeLong("syncedAt", 0L) != 0L

    @JvmStatic
    fun markSynced() {
        MMKV.defaultMMKV().encode("syncedAt", System.currentTimeMillis())
    }

    fun logSimpleEvent(name: String) {
        Log.i("RemoteConfigSync", "event $name")
    }
}
