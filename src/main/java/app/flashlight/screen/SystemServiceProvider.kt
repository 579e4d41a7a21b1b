@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flashlight.screen

import android.os.PowerManager
import app.device.AdHelper
import kotlinx.serialization.internal.ObjectSerializer

// Kind 0 builds the serializer of ScreenFlashlightSettings, any other kind looks up the PowerManager
class SystemServiceProvider(val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 ->
                ObjectSerializer(ScreenFlashlightSettings::class.java.name, ScreenFlashlightSettings.INSTANCE, arrayOf())
            else -> AdHelper.app.getSystemService(PowerManager::class.java) as PowerManager
        }
    }
}
