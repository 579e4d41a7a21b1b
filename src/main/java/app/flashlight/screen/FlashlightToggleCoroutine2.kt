/*
 * Switches the device torch between off, steady on and two blinking patterns driven by coroutines
 * launched in the caller's scope. Each call first cancels and awaits any running pattern, then
 * forces the light off and starts whatever flashMode selects. A new job is stored in the matching
 * MutableState so the next call can stop it. flashEnabled and flashMode are read only once per
 * call, so the function must be called again whenever either changes.
 */
package app.flashlight.screen

import android.content.Context
import app.device.DeviceSettings
import C.ObfuscatedStrings
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun toggleFlashlight(
    context: Context,
    scope: CoroutineScope,
    torchJob: MutableState<Job?>,
    strobeJob: MutableState<Job?>,
    flashEnabled: State<Boolean>,
    flashMode: State<String>,
) {
    // Cancel any existing patterns immediately
    torchJob.value?.cancelAndJoin()
    // cancelAndJoin has already waited for the old loop to stop, so it cannot switch the light
    // after the off call below, and clearing the slot means a later call finds nothing stale to
    // cancel.
    torchJob.value = null
    strobeJob.value?.cancelAndJoin()
    strobeJob.value = null

    // A cancelled loop may have stopped while the light was on, so both branches switch it off
    // explicitly before anything new starts.
    if (flashEnabled.value) {
        // Turn off any existing flash
        DeviceSettings.setFlashlight(context, false)

        // Start new pattern based on mode
        when (flashMode.value) {
            // Branches are checked in order and the first equal key wins; a mode matching none
            // leaves the torch off with no job running.
            ObfuscatedStrings.j("", "") -> {
                // Turn on and keep on
                DeviceSettings.setFlashlight(context, true)
            }
            ObfuscatedStrings.j("", "") -> {
                // One cycle is three 1000 ms flashes and three 500 ms flashes separated by 200 ms
                // gaps, ending with a 2000 ms dark pause: 3 × 1200 + 2 × 700 + 2500 = 7500 ms per
                // repeat.
                torchJob.value = scope.launch {
                    // Int.MAX_VALUE repetitions make the loop run until the job is cancelled at
                    // one of its delay calls.
                    repeat(Int.MAX_VALUE) {
                        // Turn ON - Long
                        DeviceSettings.setFlashlight(context, true)
                        delay(1000)
                        // Turn OFF - Short
                        DeviceSettings.setFlashlight(context, false)
                        delay(200)
                        // Turn ON - Long
                        DeviceSettings.setFlashlight(context, true)
                        delay(1000)
                        // Turn OFF - Short
                        DeviceSettings.setFlashlight(context, false)
                        delay(200)
                        // Turn ON - Long
                        DeviceSettings.setFlashlight(context, true)
                        delay(1000)
                        // Turn OFF - Short
                        DeviceSettings.setFlashlight(context, false)
                        delay(200)
                        // Turn ON - Short
                        DeviceSettings.setFlashlight(context, true)
                        delay(500)
                        // Turn OFF
                        DeviceSettings.setFlashlight(context, false)
                        delay(200)
                        // Turn ON - Short
                        DeviceSettings.setFlashlight(context, true)
                        delay(500)
                        // Turn OFF
                        DeviceSettings.setFlashlight(context, false)
                        delay(200)
                        // Turn ON - Short
                        DeviceSettings.setFlashlight(context, true)
                        delay(500)
                        // Turn OFF - Longer pause before repeat
                        DeviceSettings.setFlashlight(context, false)
                        delay(2000)
                    }
                }
            }
            ObfuscatedStrings.j("", "") -> {
                // Kept in strobeJob rather than torchJob, though both slots are cancelled the same
                // way at the top.
                strobeJob.value = scope.launch {
                    // Starting true makes the first tick turn the light on; with a 200 ms toggle
                    // one full on-off period lasts 400 ms.
                    var isOn = true
                    repeat(Int.MAX_VALUE) {
                        DeviceSettings.setFlashlight(context, isOn)
                        isOn = !isOn
                        delay(200) // Strobe every 200ms
                    }
                }
            }
        }
    } else {
        // Turn off flashlight
        DeviceSettings.setFlashlight(context, false)
    }
}
