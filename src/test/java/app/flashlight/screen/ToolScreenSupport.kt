package app.flashlight.screen

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.Preferences
import app.device.DeviceSettings
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment

// Opens the tool at [position] of the tool list (0 find phone, 1 flashlight, 2 screen light, 3 about)
fun ComposeTestRule.openTool(position: Int) {
    val tiles = hasClickAction() and hasParent(SemanticsMatcher.keyIsDefined(SemanticsProperties.CollectionInfo))
    waitUntil(10_000) { onAllNodes(tiles).fetchSemanticsNodes().size == 4 }
    onAllNodes(tiles)[position].performClick()
    waitForIdle()
}

fun <T> stored(key: Preferences.Key<T>): T? =
    runBlocking { DeviceSettings.getPreferencesFlow(RuntimeEnvironment.getApplication(), key).first() }

fun <T> ComposeTestRule.awaitStored(key: Preferences.Key<T>, value: T) = waitUntil(5_000) { stored(key) == value }
