package app.ads2

import app.flashlight.screen.LazyInitializer
import io.objectbox.Box
import model.remote.config.record.RemoteConfig

object AdConfig {
    // The box of the remote-config records, in the app's store
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun box() = LazyInitializer(3)() as Box<RemoteConfig>
}
