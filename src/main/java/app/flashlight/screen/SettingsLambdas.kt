/*
 * Holds reusable composable pieces: a header icon for a Row and the thumb and track for a Material
 * 3 slider. The thumb ignores its SliderState and is always a 14dp filled circle. The track passes
 * the state on, so its active blue part follows the value. It is 4dp high, with no stop indicator
 * and no gap at the thumb, so it draws as one continuous bar.
 */
package app.flashlight.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * The opt-in lets this object use the slider APIs that Material 3 marks with
 * ExperimentalMaterial3Api.
 */
@OptIn(ExperimentalMaterial3Api::class)
object SettingsLambdas {
    /**
     * Shows the setting drawable without a content description.
     */
    val headerLambda: @Composable RowScope.() -> Unit = {
        Image(painter = painterResource(R.drawable.setting), contentDescription = null)
    }

    // Slider thumb
    val spacerLambda: @Composable (SliderState) -> Unit = {
        Spacer(
            Modifier.size(14.dp).background(Color(0xFF3F5081), CircleShape))
    }

    // Slider track
    val toggleLambda: @Composable (SliderState) -> Unit = {
        SliderDefaults.Track(
            it,
            Modifier.height(4.dp),
            true,
            colors = SliderDefaults.colors(
                activeTrackColor = Color(0xFF3F5081),
                inactiveTrackColor = Color(0xFFF6F6F6)
            ),
            drawStopIndicator = null,
            thumbTrackGapSize = 0.dp,)
    }
}
