package app.flashlight.screen

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import app.device.DeviceSettings
import com.quarolor.find.phone.tool.MainActivity
import com.quarolor.find.phone.tool.utils.TensorClapServiceTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCameraCharacteristics
import prefs.FlashPreferences
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TensorClapServiceTest.StrengthTorch::class])
class FlashlightScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private val cameras = RuntimeEnvironment.getApplication().getSystemService(CameraManager::class.java)!!

    private fun torch() = shadowOf(cameras).getTorchMode("0")

    private fun click(index: Int) {
        compose.onAllNodes(hasClickAction())[index].performClick()
        compose.waitForIdle()
    }

    private fun advance(millis: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        compose.waitForIdle()
    }

    @Test
    fun theButtonSwitchesTheTorchAndTheModeIsStored() {
        runBlocking { DeviceSettings.setPreferenceValue(RuntimeEnvironment.getApplication(), DeviceSettings.booleanPref6, false) }
        val flash = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(flash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        shadowOf(cameras).addCamera("0", flash)
        cameras.setTorchMode("0", false)
        compose.openTool(1)

        // back, the round on/off button, the two mode buttons
        click(1)
        compose.awaitStored(DeviceSettings.booleanPref6, true)
        compose.waitUntil(5_000) { torch() }

        click(2)
        compose.awaitStored(DeviceSettings.stringPref, FlashPreferences.FIRST_MODE)
        click(1)
        compose.awaitStored(DeviceSettings.booleanPref6, false)
        compose.waitUntil(5_000) { !torch() }

        // With a mode stored the activity blinks the torch: 1 s on, 0.2 s off, ...
        click(1)
        compose.waitUntil(5_000) { torch() }
        val seen = mutableListOf(true)
        repeat(30) {
            Thread.sleep(20)
            advance(100)
            if (seen.last() != torch()) seen += torch()
        }
        assertEquals(listOf(true, false, true, false, true), seen.take(5))

        click(1)
        compose.waitUntil(5_000) { !torch() }
        advance(3_000)
        assertEquals(false, torch())

        compose.activityRule.scenario.recreate()
        assertEquals(false, stored(DeviceSettings.booleanPref6))
        assertEquals(FlashPreferences.FIRST_MODE, stored(DeviceSettings.stringPref))
    }
}
