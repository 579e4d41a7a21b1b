/*
 * Shows one fixed decoded string as a bold 16 sp label whose colour tracks a Boolean state.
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
fun TorchStatusLabel(
    torchOn: State<Boolean>
) {

// True gives white, false an opaque dark grey; reading torchOn.value makes the Text recompose
// whenever it changes.
Text(text = ObfuscatedStrings.decode("",""),
            fontSize = 16.sp,
            lineHeight = 19.sp,
            color = if (torchOn.value) Color.White else Color(0xFF333333),
            fontWeight = FontWeight.Bold
        )

}
