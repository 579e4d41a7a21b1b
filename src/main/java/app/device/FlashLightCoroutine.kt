package app.device

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

suspend fun startFlashLight(context: Context) {
    val enabled =
        DeviceSettings.getPreferencesFlow(
            context,
            DeviceSettings.booleanPref3,
        ).first()
            ?: return

    if (!enabled) {
        return
    }

    try {
        DeviceSettings.initialized = true

        val flashOn = Ref.BooleanRef()
        withContext(Dispatchers.Main.immediate) {
            flashBlink(context, flashOn)
        }
    } catch (e: Throwable) {
    }
}

private suspend fun CoroutineScope.flashBlink(
    context: Context,
    flashOn: Ref.BooleanRef,
) {
    for (i in 0 until Int.MAX_VALUE) {
        if (!isActive) {
            return
        }

        if (DeviceSettings.initialized == true) {
            flashOn.element = !flashOn.element

            DeviceSettings.setFlashlight(
                context = context,
                shouldOn = flashOn.element,
            )

            delay(500L)
        } else {
            cancel()
        }
    }
}
