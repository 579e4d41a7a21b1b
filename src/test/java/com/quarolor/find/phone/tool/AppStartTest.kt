package com.quarolor.find.phone.tool

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.flashlight.screen.openTool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val tiles = hasClickAction() and hasParent(SemanticsMatcher.keyIsDefined(SemanticsProperties.CollectionInfo))
    private val sliders = SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo)

    // Starts the app as the launcher does
    private fun launch(): ActivityScenario<MainActivity> {
        val app = RuntimeEnvironment.getApplication()
        return ActivityScenario.launch(Intent.makeMainActivity(ComponentName(app, MainActivity::class.java)))
    }

    private fun count(matcher: SemanticsMatcher) = compose.onAllNodes(matcher).fetchSemanticsNodes().size

    private fun drawScreen(activity: MainActivity): Bitmap {
        val view = activity.window.decorView
        return Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
    }

    private fun awaitToolList() = compose.waitUntil(10_000) { count(tiles) == 4 }

    @Test
    fun startsOnTheToolList() {
        launch().use { scenario ->
            awaitToolList()
            scenario.onActivity { activity ->
                val bitmap = drawScreen(activity)
                val file = File("target/app-start.png").absoluteFile
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("Screen saved to $file")
            }
        }
    }

    @Test
    fun toolListOpensEachToolAndComesBack() {
        val app = RuntimeEnvironment.getApplication()
        Settings.System.putInt(app.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 128)
        launch().use { scenario ->
            // find phone, flashlight, screen light, about: told apart by their sliders and buttons
            val screens = listOf(1 to 11, 0 to 4, 2 to 1, 0 to 1)
            screens.forEachIndexed { position, (sliderCount, buttonCount) ->
                awaitToolList()
                compose.openTool(position)
                compose.waitUntil(5_000) { count(tiles) == 0 }
                assertEquals(sliderCount to buttonCount, count(sliders) to count(hasClickAction()))
                compose.onAllNodes(hasClickAction())[0].performClick()
            }
            awaitToolList()
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            scenario.onActivity { assertTrue(it.isFinishing) }
        }
    }

    // Without notifications the loading screen goes on to the info screen, over the tool list
    private fun launchOnInfo(): ActivityScenario<MainActivity> {
        val notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)!!
        shadowOf(notifications).setNotificationsEnabled(false)
        return launch().also { compose.waitUntil(10_000) { count(hasText("Close")) == 1 } }
    }

    @Test
    fun infoScreenButtonGoesOnToTheTools() {
        launchOnInfo().use {
            // the screen's own button, beside the header's close
            compose.onNode(hasClickAction() and !hasText("Close")).performClick()
            awaitToolList()
        }
    }

    @Test
    fun infoScreenCloseFinishesTheActivity() {
        launchOnInfo().use { scenario ->
            // the word is drawn: its dark text colour shows within the button, above the screen's light background
            val bounds = compose.onNode(hasText("Close")).fetchSemanticsNode().boundsInWindow
            scenario.onActivity { activity ->
                val screen = drawScreen(activity)
                val pixels = (bounds.left.toInt() until bounds.right.toInt()).flatMap { x ->
                    (bounds.top.toInt() until bounds.bottom.toInt()).map { y -> screen.getPixel(x, y) }
                }
                assertTrue(pixels.any { Color.red(it) < 0x80 })
            }
            compose.onNode(hasText("Close")).performClick()
            scenario.onActivity { assertTrue(it.isFinishing) }
        }
    }
}
