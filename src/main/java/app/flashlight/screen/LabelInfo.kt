package app.flashlight.screen

import androidx.compose.ui.graphics.Color

data class LabelInfo(val label: String, val count: Int, val duration: Color)
