package app.flashlight.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment

// The round toggle's content: the torch icon over its on/off label
@Composable
fun FlashToggleContent(isEnabled: State<Boolean>) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        ScreenDecor(0, isEnabled)
        FlashlightLabel(isEnabled as MutableState<Boolean>)
    }
}
