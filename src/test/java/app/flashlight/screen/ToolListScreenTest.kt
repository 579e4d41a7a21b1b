package app.flashlight.screen

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ToolListScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun eachToolRunsTheActionOfItsPosition() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        val ran = mutableListOf<Int>()
        ActivityScenario.launch(ComponentActivity::class.java).use { scenario ->
            scenario.onActivity {
                it.setContent { ToolListScreen({ ran += 0 }, { ran += 1 }, { ran += 2 }, { ran += 3 }) }
            }
            // The tiles' labels are hidden: they are the grid's clickable children, in the order of ToolScreens.tools
            val tiles = compose.onAllNodes(hasClickAction() and hasParent(SemanticsMatcher.keyIsDefined(SemanticsProperties.CollectionInfo)))
            tiles.assertCountEquals(4)
            for (position in listOf(2, 0, 3, 1)) {
                tiles[position].performClick()
            }
        }
        assertEquals(listOf(2, 0, 3, 1), ran)
    }
}
