package app.flashlight.screen

import android.provider.Settings
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.InspectableValue
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import app.device.DeviceSettings
import com.quarolor.find.phone.tool.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScreenLightTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private val sliders get() = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))
    private val windowBrightness get() = compose.activity.window.attributes.screenBrightness

    // The background colour of the screen the sliders stand on
    private fun screenColor(): Color = sliders[0].fetchSemanticsNode().layoutInfo.parentInfo!!.getModifierInfo()
        .map { it.modifier }.filterIsInstance<InspectableValue>().first { it.nameFallback == "background" }
        .valueOverride as Color

    @Test
    fun slidersSetWindowBrightnessAndScreenColourAndBackRestoresTheSystemBrightness() {
        isDebugInspectorInfoEnabled = true
        Settings.System.putInt(compose.activity.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 51)
        compose.openTool(2)

        sliders[0].performSemanticsAction(SemanticsActions.SetProgress) { it(0.8f) }
        compose.awaitStored(DeviceSettings.screenLightPercent, 0.8f)
        compose.waitUntil { windowBrightness == 0.8f }

        val colorBefore = screenColor()
        val position = if (stored(DeviceSettings.screenAutoLightPercent) == 0.9f) 0.3f else 0.9f
        sliders[1].performSemanticsAction(SemanticsActions.SetProgress) { it(position) }
        compose.awaitStored(DeviceSettings.screenAutoLightPercent, position)
        compose.waitForIdle()
        val color = screenColor()
        assertNotEquals(colorBefore, color)

        compose.onAllNodes(hasClickAction())[0].performClick()
        compose.waitForIdle()
        assertEquals(51 / 255f, windowBrightness, 0f)

        // Opened again, both stored values come back
        compose.openTool(2)
        compose.waitUntil { windowBrightness == 0.8f }
        assertEquals(color, screenColor())
        isDebugInspectorInfoEnabled = false
    }
}
