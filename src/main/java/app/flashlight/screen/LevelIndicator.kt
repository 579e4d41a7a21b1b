/*
 * Draws a small label for one level value, white while the given state is true and
 * half-transparent grey otherwise.
 */
package app.flashlight.screen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.strings.ObfuscatedStrings

@Composable
fun LevelIndicator(
    level: Int,
    onState: State<Boolean>
) {

// 60 and 120 have their own labels, any other level shows its number
Text(
            text = when (level) {
                // Only exact matches take these decoded labels; for example 90 falls through to
                // else and shows "90".
                60 -> ObfuscatedStrings.decode("","")
                120 -> ObfuscatedStrings.decode("","")
                else -> "$level"
            },
            fontSize = 10.sp,
            lineHeight = 12.sp,
            color = if (onState.value) Color.White else Color(0x80333333),
            fontWeight = FontWeight.Normal
        )

}
