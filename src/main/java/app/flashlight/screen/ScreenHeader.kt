package app.flashlight.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.zIndex

// Top bar of a full screen with its close button, drawn above the screen's content; [dark] is for a dark screen below it
@Composable
fun ScreenHeader(dark: Boolean, onCloseClick: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth().zIndex(1f).statusBarsPadding(), horizontalArrangement = Arrangement.End) {
        TextButton(onClick = onCloseClick) {
            Text(text = "Close", color = if (dark) Color.White else Color(0xFF333333))
        }
    }
}
