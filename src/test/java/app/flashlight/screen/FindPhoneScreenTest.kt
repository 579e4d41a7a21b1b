package app.flashlight.screen

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import app.device.DeviceSettings
import com.quarolor.find.phone.tool.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FindPhoneScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    // The microphone request the detection switch made, answered with [result]
    private fun answerMicrophoneRequest(result: Int) {
        val request = shadowOf(compose.activity).nextStartedActivityForResult
        val permissions = request.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)
        assertArrayEquals(arrayOf(Manifest.permission.RECORD_AUDIO), permissions)
        val answer = Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, intArrayOf(result))
        shadowOf(compose.activity).receiveResult(request.intent, Activity.RESULT_OK, answer)
        compose.waitForIdle()
    }

    @Test
    fun detectionFollowsTheMicrophonePermissionAndEverySettingIsStored() {
        val app = shadowOf(compose.activity.application)
        app.denyPermissions(Manifest.permission.RECORD_AUDIO)
        runBlocking { DeviceSettings.setPreferenceValue(compose.activity, DeviceSettings.findPhoneEnabled, false) }
        compose.openTool(0)
        // back, detection, torch, vibration, sound, the choices
        val clickables = compose.onAllNodes(hasClickAction())

        clickables[1].performClick()
        compose.waitForIdle()
        answerMicrophoneRequest(PackageManager.PERMISSION_DENIED)
        assertEquals(false, stored(DeviceSettings.findPhoneEnabled))

        clickables[1].performClick()
        compose.waitForIdle()
        app.grantPermissions(Manifest.permission.RECORD_AUDIO)
        answerMicrophoneRequest(PackageManager.PERMISSION_GRANTED)
        compose.awaitStored(DeviceSettings.findPhoneEnabled, true)

        // With the permission held the switch turns detection off without asking
        clickables[1].performClick()
        compose.awaitStored(DeviceSettings.findPhoneEnabled, false)
        assertNull(shadowOf(compose.activity).nextStartedActivityForResult)

        listOf(DeviceSettings.findPhoneFlagEnabled, DeviceSettings.findPhoneStateEnabled, DeviceSettings.findPhoneSoundEnabled)
            .forEachIndexed { index, key ->
                val before = stored(key) == true
                clickables[2 + index].performClick()
                compose.awaitStored(key, !before)
            }

        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))
            .performSemanticsAction(SemanticsActions.SetProgress) { it(0.8f) }
        compose.awaitStored(DeviceSettings.findPhoneLightPercent, 0.8f)

        clickables[8].performScrollTo().performClick()
        compose.awaitStored(DeviceSettings.findPhoneIndex, 3)
    }
}
