package app.device

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
public fun renderSliderLayout(
    enabled: Boolean,
    onValueChange: (Boolean) -> Unit,
    modifier: Modifier,
    activeColor: Color,
    inactiveColor: Color,
    thumbColor: Color = Color(0xFFE6E6E6),
    content: (@Composable (DpSize, Dp) -> Unit)?,
    trackColor: Color = Color.White,
    padding: PaddingValues,
    label: String = "",
    description: String = "",
) {
    val density = LocalDensity.current
    val widthState = remember { mutableStateOf(30.dp) }
    val heightState = remember { mutableStateOf(16.dp) }
    // Thumb diameter is the track height minus the vertical padding
    val thumbSize = remember(heightState.value) {
        mutableStateOf(heightState.value - padding.calculateTopPadding() - padding.calculateBottomPadding())
    }
    val dragStart = with(density) { padding.calculateStartPadding(LayoutDirection.Ltr).toPx() }
    val dragEnd = remember(widthState.value, thumbSize.value) {
        mutableFloatStateOf(
            with(density) {
                (widthState.value - thumbSize.value - padding.calculateEndPadding(LayoutDirection.Ltr)).toPx()
            }
        )
    }
    val currentDrag = dragEnd.floatValue
    // Maps the checked state to the thumb's horizontal offset in pixels
    val offsetFor = remember(dragStart, currentDrag) {
        { checked: Boolean -> if (checked) dragEnd.floatValue else dragStart }
    }
    val sliderState = remember(enabled) { Animatable(offsetFor(enabled)) }
    val interactionSource = remember { MutableInteractionSource() }
    val onClick = remember(enabled, onValueChange) { { onValueChange(!enabled) } }
    val trackModifier = modifier
        .clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
        .background(if (enabled) inactiveColor else activeColor, CircleShape)
    val onSizeChanged = remember(density) {
        { size: IntSize ->
            with(density) {
                widthState.value = size.width.toDp()
                heightState.value = size.height.toDp()
            }
        }
    }
    Box(trackModifier.onSizeChanged(onSizeChanged), contentAlignment = Alignment.CenterStart) {
        if (label.isNotEmpty()) {
            Text(
                label,
                Modifier.matchParentSize(),
                color = trackColor,
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 20.sp,
            )
        }
        if (content != null) {
            val thumbOffset = with(LocalDensity.current) { sliderState.value.toDp() }
            content(DpSize(thumbSize.value, thumbSize.value), thumbOffset)
        } else {
            val thumbOffset = with(LocalDensity.current) { sliderState.value.toDp() }
            Box(
                Modifier
                    .offset(x = thumbOffset)
                    .size(thumbSize.value)
                    .background(if (enabled) thumbColor else trackColor, CircleShape)
            )
        }
    }
}

@Composable
public fun renderSliderWithPadding(
    enabled: Boolean,
    onValueChange: (Boolean) -> Unit,
    modifier: Modifier,
    activeColor: Color = Color(0xFFE6E6E6),
    inactiveColor: Color,
    thumbColor: Color,
    trackColor: Color,
    padding: PaddingValues = PaddingValues(1.dp),
) {
    renderSliderLayout(
        enabled,
        onValueChange,
        modifier,
        activeColor,
        inactiveColor,
        content = { size, offset ->
            Box(
                Modifier
                    .offset(x = offset)
                    .size(size)
                    .background(if (enabled) thumbColor else trackColor, CircleShape)
            )
        },
        padding = padding,
    )
}
