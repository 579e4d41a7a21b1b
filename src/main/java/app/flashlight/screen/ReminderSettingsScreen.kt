@file:JvmName("ReminderSettingsScreen")

package app.flashlight.screen

import android.Manifest
import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Slider
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.Preferences
import app.device.DeviceSettings
import app.device.SizeChangeListener
import app.device.renderSliderLayout
import app.device.renderSliderWithPadding
import kotlinx.coroutines.flow.filterNotNull

// Find-phone screen: clap detection on/off (asks for the microphone first), torch, vibration and sound on a clap,
// the volume and the choice list; every value is stored
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsScreen(onClearCache: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val density = LocalDensity.current

    val enabledState = rememberStoredState(context, DeviceSettings.findPhoneEnabled, false)
    val flagState = rememberStoredState(context, DeviceSettings.findPhoneFlagEnabled, false)
    val vibrateState = rememberStoredState(context, DeviceSettings.findPhoneStateEnabled, false)
    val soundState = rememberStoredState(context, DeviceSettings.findPhoneSoundEnabled, false)
    val volumeState = rememberStoredState(context, DeviceSettings.findPhoneLightPercent, 0.5f)
    val indexState = rememberStoredState(context, DeviceSettings.findPhoneIndex, 0)

    val permissions = remember { listOf(Manifest.permission.RECORD_AUDIO) }
    val onPermissionResult = remember(context) { PermissionResultHandler(scope, context, enabledState) }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        onPermissionResult(it)
    }
    val onDetectionChange = remember(context, launcher) {
        PermissionRequester(context, launcher, permissions, scope, enabledState)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF6F6F6))
            .systemBarsPadding()
            .verticalScroll(rememberScrollState()),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onClearCache, content = SettingsLambdas.headerLambda)
        }

        Spacer(modifier = Modifier.height(20.dp))

        renderSliderLayout(
            isChecked(enabledState),
            { onDetectionChange() },
            Modifier.size(120.dp, 60.dp).align(Alignment.CenterHorizontally),
            activeColor = Color(0xFFE6E6E6),
            inactiveColor = Color(0xFF3F5081),
            content = null,
            padding = PaddingValues(4.dp),
        )

        Spacer(modifier = Modifier.height(30.dp))

        StoredSwitch(flagState, FlashToggleHandler(scope, context, flagState))
        StoredSwitch(vibrateState, FlashStateHandler(scope, context, vibrateState))
        StoredSwitch(soundState, ScreenLightSwitchHandler(scope, context, soundState))

        Slider(
            value = volumeState.value,
            onValueChange = { ScreenLightBrightnessHandler(scope, context)(it) },
            modifier = Modifier.padding(horizontal = 20.dp),
            thumb = SettingsLambdas.spacerLambda,
            track = SettingsLambdas.toggleLambda,
        )

        Spacer(modifier = Modifier.height(20.dp))

        @Suppress("UNCHECKED_CAST")
        val choices = remember { LazyInitializer(2)() as List<String> }
        val rowWidth = remember { mutableStateOf(0.dp) }
        val rowHeight = remember { mutableStateOf(0.dp) }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .onGloballyPositioned(SizeChangeListener(density, rowWidth, rowHeight)),
        ) {
            choices.forEachIndexed { index, _ ->
                val isSelected = remember(index) { IntStateMatcher(index, indexState) }
                val selected = remember(index) { derivedStateOf { isSelected() as Boolean } }
                Box(
                    modifier = Modifier
                        .width(rowWidth.value / choices.size)
                        .padding(horizontal = 2.dp)
                        .background(if (selected.value) Color(0xFF3F5081) else Color.White, RoundedCornerShape(10.dp))
                        .clickable(onClick = { FindPhoneLaunchAction(scope, context, index)() })
                        .padding(vertical = 10.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    LevelIndicator(index, selected)
                }
            }
        }
    }
}

// Whether clap detection is switched on
fun isChecked(state: MutableState<Boolean>): Boolean = state.value

// One switch of what a detected clap does; [onChange] stores the other value
@Composable
private fun StoredSwitch(state: MutableState<Boolean>, onChange: (Any?) -> Any?) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.End,
    ) {
        renderSliderWithPadding(
            state.value,
            { onChange(it) },
            Modifier.size(44.dp, 24.dp),
            inactiveColor = Color(0xFF3F5081),
            thumbColor = Color.White,
            trackColor = Color.White,
        )
    }
}

// A state that follows the value stored under [key], [initial] until there is one
@Composable
internal fun <T> rememberStoredState(context: Context, key: Preferences.Key<T>, initial: T): MutableState<T> {
    val state = remember(key) { mutableStateOf(initial) }
    LaunchedEffect(key) {
        DeviceSettings.getPreferencesFlow(context, key).filterNotNull().collect { state.value = it }
    }
    return state
}
