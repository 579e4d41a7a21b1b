package prefs

import android.content.Context
import app.device.DeviceSettings
import androidx.datastore.preferences.core.Preferences
import strings.ObfuscatedStrings

/** The flashlight's part of the app's settings store. */
object FlashPreferences {
    val ENABLED_KEY = DeviceSettings.booleanPref6
    val MODE_KEY = DeviceSettings.stringPref
    val FIRST_MODE = ObfuscatedStrings.decode("", "")
    val SECOND_MODE = ObfuscatedStrings.decode("", "")

    fun <T> read(context: Context, key: Preferences.Key<T>) = DeviceSettings.getPreferencesFlow(context, key)

    suspend fun <T> write(context: Context, key: Preferences.Key<T>, value: T) = DeviceSettings.setPreferenceValue(context, key, value)
}
