/*
 * Shows a bold, centred white label whose text follows a Boolean state.
 */
package app.flashlight.screen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.strings.ObfuscatedStrings

@Composable
fun FlashlightLabel(
    flashState: MutableState<Boolean>
) {

// Reading flashState.value here makes the Text recompose on each change; true selects the first
// decoded string, false the second.
Text(text = if (flashState.value) ObfuscatedStrings.decode("","") else ObfuscatedStrings.decode("",""), fontSize = 24.sp, lineHeight = 28.sp, color = Color.White, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)

}
