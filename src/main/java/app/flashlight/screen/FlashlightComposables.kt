/*
 * Supplies three ready-made composable lambdas for a Material 3 slider and a row: a flashlight
 * icon, a small filled circle and a slim two-tone track, sharing one blue colour. Each is a stored
 * value rather than a function, so it can be passed straight into a slot parameter.
 */
package app.flashlight.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.Image

/**
 * The opt-in is required because SliderState and SliderDefaults.Track are experimental Material 3
 * APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
object FlashlightComposables {
    /**
     * The RowScope argument is ignored, and a null contentDescription leaves the image without any
     * text for accessibility services.
     */
    val iconLambda: @Composable (RowScope) -> Unit =
        { Image(painter = painterResource(R.drawable.ic_flashlight), contentDescription = null) }
    /**
     * Ignores the slider state and always draws a 14 dp circle in the active track colour.
     */
    val spacerLambda: @Composable (SliderState) -> Unit =
        { Spacer(modifier = Modifier.size(14.dp).background(color = Color(0xFF3F5081), shape = CircleShape)) }
    /**
     * Draws a 4 dp track with no stop indicator and no gap beside the thumb, so the filled part
     * runs flush up to it.
     */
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
