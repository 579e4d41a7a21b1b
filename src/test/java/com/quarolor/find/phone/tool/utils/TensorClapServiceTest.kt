package com.quarolor.find.phone.tool.utils

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.RingtoneManager
import android.os.Looper
import app.device.DeviceSettings
import com.quarolor.find.phone.tool.MainActivity
import com.quarolor.find.phone.tool.R
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowCameraManager
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TensorClapServiceTest.StrengthTorch::class])
class TensorClapServiceTest {
    // Robolectric's camera has no torch strength levels: turning the torch on at a level turns it on
    @Implements(CameraManager::class)
    class StrengthTorch : ShadowCameraManager() {
        @Implementation
        protected fun turnOnTorchWithStrengthLevel(cameraId: String, level: Int) = setTorchMode(cameraId, true)
    }

    private val app = RuntimeEnvironment.getApplication()
    private val mainLooper = shadowOf(Looper.getMainLooper())
    @Volatile private var reads = 0
    @Volatile private var clap = false

    // The microphone: low noise; after [clap] is set, the next read holds one 20 ms clap
    private val microphone = object : ShadowAudioRecord.AudioRecordSource {
        override fun readInFloatArray(audioData: FloatArray, offset: Int, size: Int, blocking: Boolean): Int {
            for (i in offset until offset + size) audioData[i] = (Math.random().toFloat() - 0.5f) / 50
            if (clap) for (i in 0 until 320) audioData[offset + size / 2 + i] = if (i % 2 == 0) 0.8f else -0.8f
            clap = false
            reads++
            return size
        }
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue(System.currentTimeMillis() < end)
            mainLooper.idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aClapRingsVibratesAndBlinksUntilDetectionIsTurnedOff() {
        ShadowAudioRecord.setSource(microphone)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val cameras = app.getSystemService(CameraManager::class.java)
        val flash = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(flash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        shadowOf(cameras).addCamera("0", flash)
        cameras!!.setTorchMode("0", false)
        val ringtone = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, ringtone), ShadowMediaPlayer.MediaInfo(60_000, 0))
        val switches = listOf(DeviceSettings.booleanPref2, DeviceSettings.booleanPref3, DeviceSettings.booleanPref4, DeviceSettings.booleanPref5)
        runBlocking {
            switches.forEach { DeviceSettings.setPreferenceValue(app, it, true) }
            DeviceSettings.setPreferenceValue(app, DeviceSettings.booleanPref6, false)
        }

        // Detection on: the app starts the service, which shows its notice and listens
        Robolectric.buildActivity(MainActivity::class.java).setup()
        var started: Intent? = null
        waitFor { shadowOf(app).nextStartedService?.also { started = it } != null }
        val service = Robolectric.buildService(TensorClapService::class.java, started).create().startCommand(0, 1)
        val notices = app.getSystemService(NotificationManager::class.java)!!
        assertEquals(app.getString(R.string.servcie_msg), shadowOf(notices.activeNotifications.single().notification).contentText)

        // Quiet: the audio is classified, nothing happens
        waitFor { reads >= 3 }
        mainLooper.idle()
        assertNull(DeviceSettings.mediaPlayer)
        assertNull(DeviceSettings.vibrator)
        assertFalse(shadowOf(cameras).getTorchMode("0"))

        // A clap: the ringtone plays, the phone vibrates and the torch blinks
        clap = true
        waitFor { DeviceSettings.mediaPlayer?.isPlaying == true && DeviceSettings.vibrator != null && shadowOf(cameras).getTorchMode("0") }
        val player = DeviceSettings.mediaPlayer!!
        val vibrator = shadowOf(DeviceSettings.vibrator)
        assertTrue(vibrator.isVibrating)
        mainLooper.idleFor(Duration.ofMillis(500))
        assertFalse(shadowOf(cameras).getTorchMode("0"))
        mainLooper.idleFor(Duration.ofMillis(500))
        assertTrue(shadowOf(cameras).getTorchMode("0"))

        // Detection off: the app stops the service; notice, sound, vibration and torch end
        runBlocking { DeviceSettings.setPreferenceValue(app, DeviceSettings.booleanPref5, false) }
        waitFor { shadowOf(app).nextStoppedService?.component?.className == TensorClapService::class.java.name }
        service.destroy()
        mainLooper.idleFor(Duration.ofMillis(1500))
        assertFalse(TensorClapService.running)
        assertEquals(0, notices.activeNotifications.size)
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
        assertNull(DeviceSettings.mediaPlayer)
        assertFalse(vibrator.isVibrating)
        assertFalse(shadowOf(cameras).getTorchMode("0"))
    }
}
