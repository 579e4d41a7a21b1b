package app.device

import app.strings.ObfuscatedStrings
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.RingtoneManager
import kotlinx.coroutines.flow.first

suspend fun startRinging(context: Context) {
    val enabled =
        DeviceSettings.getPreferencesFlow(
            context,
            DeviceSettings.booleanPref2,
        ).first()
            ?: return

    if (!enabled) {
        return
    }

    val soundVolume =
        DeviceSettings.getPreferencesFlow(context, DeviceSettings.floatPref2).first()
            ?: 0.5f

    try {
        val manager = context.getSystemService(AudioManager::class.java)
        manager?.setStreamVolume(
            /* streamType = */ AudioManager.STREAM_RING,
            /* index = */ (manager.getStreamMaxVolume(AudioManager.STREAM_RING) * soundVolume).toInt(),
            /* flags = */ AudioManager.FLAG_PLAY_SOUND,
        )

        val ringtone = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)

        DeviceSettings.mediaPlayer?.let {
            it.start()
        } ?: MediaPlayer().apply {
            setDataSource(context.applicationContext, ringtone)
            setAudioAttributes(
                AudioAttributes.Builder()
                    .setLegacyStreamType(AudioManager.STREAM_RING)
                    .build(),
            )
            isLooping = true
            prepare()
            start()
            DeviceSettings.mediaPlayer = this
        }
    } catch (e: Throwable) {
    }
}
