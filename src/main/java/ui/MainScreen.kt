package ui

import androidx.compose.runtime.Composable
import app.compose.ShowPage

/** The activities' content: the navigation host. */
object MainScreen {
    val content: @Composable () -> Unit = { ShowPage("") }
}
