@file:JvmName("SnackbarLayout")

package app.flashlight.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Slider
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.device.DeviceSettings
import app.device.VolumeSlider
import kotlinx.coroutines.CoroutineScope

// Screen light: the window brightness and the screen colour, both stored;
// back gives the window the system brightness again
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("SnackbarContent")
fun show(onRetry: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val lightState = rememberStoredState(context, DeviceSettings.screenLightPercent, 0.5f)
    val colorState = rememberStoredState(context, DeviceSettings.screenAutoLightPercent, 0f)
    val onBack = remember(context, onRetry) { BrightnessRestorer(context, onRetry) }

    BackHandler { onBack() }

    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(lightState.value, block = ScreenLightApplyCoroutine(context, lightState, null) as suspend CoroutineScope.() -> Unit)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(trackColor(colorState.value))
            .systemBarsPadding(),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { onBack() }, content = FlashlightComposables.iconLambda)
        }

        Spacer(modifier = Modifier.weight(1f))

        Slider(
            value = lightState.value,
            onValueChange = { BrightnessSliderCallback(scope, context)(it) },
            modifier = Modifier.padding(horizontal = 20.dp),
            thumb = FlashlightComposables.spacerLambda,
            track = FlashlightComposables.switchLambda,
        )

        Spacer(modifier = Modifier.height(20.dp))

        VolumeSlider(
            value = colorState.value,
            onValueChange = { BrightnessCallbackLauncher(scope, context)(it) },
            modifier = Modifier.fillMaxWidth().height(12.dp),
        )

        Spacer(modifier = Modifier.height(40.dp))
    }
}

// The colour of the rainbow track at [position] (0 = its start, 1 = its end)
private fun trackColor(position: Float): Color {
    val scaled = position.coerceIn(0f, 1f) * (rainbowColors.size - 1)
    val index = scaled.toInt().coerceAtMost(rainbowColors.size - 2)
    return lerp(rainbowColors[index], rainbowColors[index + 1], scaled - index)
}
