/*
 * Writes one of two decoded strings to the stringPref setting and leaves stateValue unchanged;
 * being suspend, it must run from a coroutine.
 */
package app.flashlight.screen

import android.content.Context
import androidx.compose.runtime.MutableState
import app.device.DeviceSettings.setPreferenceValue
import app.device.DeviceSettings.stringPref
import app.strings.ObfuscatedStrings

suspend fun ShowMessageEffect (
    context : Context,
    stateValue : MutableState<String>

) {
    with(stringPref) {
        // A value that differs from the compared string selects the first result, a matching one
        // the second.
        setPreferenceValue(
            context,
            this,
            if (!stateValue.value.equals(ObfuscatedStrings.decode("","")))
                ObfuscatedStrings.decode("","")
            else ObfuscatedStrings.decode("","")
        )
    }
}
