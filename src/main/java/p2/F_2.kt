package p2

import androidx.compose.ui.graphics.Color

/** ColorKt of Compose UI graphics under the name the tool list uses. */
object F_2 {
    fun d(value: Long): Color = Color(value)
}
