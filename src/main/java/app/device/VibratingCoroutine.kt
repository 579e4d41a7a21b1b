package app.device

import app.strings.ObfuscatedStrings
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import kotlinx.coroutines.flow.first

suspend fun startVibrating(context: Context) {
    val enabled =
        DeviceSettings.getPreferencesFlow(context, DeviceSettings.booleanPref4).first()
            ?: return

    if (!enabled) {
        return
    }

    val intensityValue =
        DeviceSettings.getPreferencesFlow(context, DeviceSettings.floatPref1).first()
            ?: 0.5f

    try {
        if (DeviceSettings.vibrator == null) {
            DeviceSettings.vibrator =
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S) {
                    val vibratorManager = context.getSystemService(VibratorManager::class.java)
                    vibratorManager?.defaultVibrator
                } else {
                    val service = context.getSystemService(Vibrator::class.java)
                    if (service is Vibrator) service else null
                }
        }
        DeviceSettings.vibrator?.takeIf { it.hasVibrator() }?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                it.vibrate(
                    VibrationEffect.createWaveform(
                        /* timings = */ longArrayOf(0L, 4000L, 2000L),
                        /* amplitudes = */ intArrayOf(0, (255 * intensityValue).toInt(), 0),
                        /* repeat = */ 1,
                    ),
                )
            } else {
                it.vibrate(
                    /* pattern = */ longArrayOf(0L, 4000L, 2000L),
                    /* repeat = */ 1,
                )
            }
        }
    } catch (e: Throwable) {
    }
}
