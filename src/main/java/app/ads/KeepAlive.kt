package app.ads

import android.content.Context
import android.os.PowerManager
import app.flashlight.screen.AppInfoFactory
import app.flashlight.screen.ListFactory
import app.flashlight.screen.SystemServiceProvider
import com.tencent.mmkv.MMKV
import java.util.UUID

object KeepAlive {
    // The app's AppInfo
    @JvmField
    val lazyPowerManager = lazy(AppInfoFactory(1))

    // Whether the ad SDK is ready (true once initialised)
    @JvmField
    val lazyScheduler = lazy(ListFactory(1))

    private val powerManager = lazy(SystemServiceProvider(1))
    private var wakeLock: PowerManager.WakeLock? = null

    // This install's id
    val appState: String
        get() {
            val store = MMKV.defaultMMKV()
            return store.decodeString("appState", null) ?: UUID.randomUUID().toString().also { store.encode("appState", it) }
        }

    // Keeps the CPU awake for a while, for the work just started
    fun refreshKeepAlive(context: Context) {
        synchronized(this) {
            wakeLock?.takeIf { it.isHeld }?.release()
            wakeLock = (powerManager.value as PowerManager)
                .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "${context.packageName}:keepAlive")
                .apply { acquire(KEEP_ALIVE_MS) }
        }
    }

    private const val KEEP_ALIVE_MS = 60_000L
}
