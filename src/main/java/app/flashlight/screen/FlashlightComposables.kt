package app.flashlight.screen

import A.RowScope
import A.Spacer
import B0.painterResource
import E.CircleShape
import J.SliderDefaults
import J.SliderState
import M.Composable
import Y.Modifier
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import p2.Color
import w.Image

object FlashlightComposables {
    val iconLambda: @Composable (RowScope) -> Unit =
        { Image(painter = painterResource(R.drawable.ic_flashlight), contentDescription = null) }
    val spacerLambda: @Composable (SliderState) -> Unit =
        { Spacer(modifier = Modifier.size(14.dp).background(color = Color(0xFF3F5081), shape = CircleShape)) }
    val switchLambda: @Composable (SliderState) -> Unit = {
        SliderDefaults.Track(
            sliderState = it,
            modifier = Modifier.height(4.dp),
            enabled = true,
            colors = SliderDefaults.colors(
                activeTrackColor = Color(0xFF3F5081),
                inactiveTrackColor = Color(0xFFF6F6F6)
            ),
            drawStopIndicator = null,
            thumbTrackGapSize = 0.dp
        )
    }
}
