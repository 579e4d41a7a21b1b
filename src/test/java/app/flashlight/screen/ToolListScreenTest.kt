package app.flashlight.screen

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ToolListScreenTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun eachToolRunsTheActionOfItsPosition() {
        val ran = mutableListOf<Int>()
        compose.setContent {
            ToolListScreen({ ran += 0 }, { ran += 1 }, { ran += 2 }, { ran += 3 })
        }
        // The tiles' labels are hidden: take the clickable nodes in order, the header's button first
        val buttons = compose.onAllNodes(hasClickAction())
        buttons.assertCountEquals(5)
        for (tile in listOf(3, 1, 4, 2)) {
            buttons[tile].performClick()
        }
        assertEquals(listOf(2, 0, 3, 1), ran)
    }
}
