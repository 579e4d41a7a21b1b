package app.device

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import app.flashlight.screen.ScreenDecor

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VolumeSlider(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
) {
    val interactionSource = remember { MutableInteractionSource() }

    val lammy: @Composable (SliderState) -> Unit = {
        BorderedBox(
            interactionSource = interactionSource,
            size = DpSize(14.dp, 14.dp),
        )
    }

    val sliderLammy: @Composable (SliderState) -> Unit = {
        ScreenDecor(
            1, modifier,
        )
    }

    Slider(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        interactionSource = interactionSource,
        thumb = lammy,
        track = sliderLammy,
    )
}

@Composable
fun BorderedBox(
    interactionSource: MutableInteractionSource,
    modifier: Modifier = Modifier,
    size: DpSize,
) {
    val interactions = remember { mutableStateListOf<Interaction>() }

    // Track ongoing press/drag interactions to shrink the thumb while active
    LaunchedEffect(key1 = interactionSource, block = {
        interactionSource.interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press -> interactions.add(interaction)
                is PressInteraction.Release -> interactions.remove(interaction.press)
                is PressInteraction.Cancel -> interactions.remove(interaction.press)
                is DragInteraction.Start -> interactions.add(interaction)
                is DragInteraction.Stop -> interactions.remove(interaction.start)
                is DragInteraction.Cancel -> interactions.remove(interaction.start)
            }
        }
    })

    val thumbSize =
        if (interactions.isNotEmpty()) {
            DpSize(size.width / 2, size.height)
        } else {
            size
        }

    Spacer(
        modifier =
            modifier
                .size(thumbSize)
                .hoverable(interactionSource = interactionSource)
                .border(
                    width = 2.dp,
                    color = Color.Black.copy(alpha = 0.5f),
                    shape = CircleShape,
                )
                .background(
                    color = Color.White,
                    shape = CircleShape,
                ),
    )
}
