package app.device

import strings.ObfuscatedStrings
import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Vibrator
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
    name = ObfuscatedStrings.join("", "")
)

var vibrator: Vibrator? = null
var mediaPlayer: MediaPlayer? = null

var initialized: Boolean = true

val is_40_pref: Preferences.Key<Boolean> = booleanPreferencesKey(ObfuscatedStrings.join("", ""))
val fpsCounterPref: Preferences.Key<Boolean> = booleanPreferencesKey(ObfuscatedStrings.join("", ""))
val invisiblePref: Preferences.Key<Boolean> = booleanPreferencesKey(ObfuscatedStrings.join("", ""))
val dpiScaleRefreshPref: Preferences.Key<Boolean> = booleanPreferencesKey(ObfuscatedStrings.join("", ""))
val disablePhantomPref: Preferences.Key<Boolean> = booleanPreferencesKey(ObfuscatedStrings.join("", ""))
val dpiVerticalPref: Preferences.Key<Float> = floatPreferencesKey(ObfuscatedStrings.join("", ""))
val dpiHorizontalPref: Preferences.Key<Float> = floatPreferencesKey(ObfuscatedStrings.join("", ""))
val delayedFlingPref: Preferences.Key<Int> = intPreferencesKey(ObfuscatedStrings.join("", ""))
val disableReloadPref: Preferences.Key<Boolean> = booleanPreferencesKey(ObfuscatedStrings.join("", ""))
val disguiseCategoryPref: Preferences.Key<String> = stringPreferencesKey(ObfuscatedStrings.join("", ""))
val displayRefreshRatePref: Preferences.Key<Float> = floatPreferencesKey(ObfuscatedStrings.join("", ""))
val fpsCounterOffsetPref: Preferences.Key<Float> = floatPreferencesKey(ObfuscatedStrings.join("", ""))

fun setFlashlight(context: Context, shouldOn: Boolean) {
    runCatching {
        val cameraManager =
            context.getSystemService(ObfuscatedStrings.join("", "")) as? CameraManager

        cameraManager?.cameraIdList?.forEach { cameraId ->
            val characteristics = cameraManager.getCameraCharacteristics(cameraId)
            val isFlashAvailable =
                characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true

            if (isFlashAvailable) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && shouldOn) {
                    val maxStrength =
                        cameraManager.getCameraCharacteristics(cameraId).get(
                            CameraCharacteristics
                                .FLASH_INFO_STRENGTH_MAXIMUM_LEVEL
                        )
                    cameraManager.turnOnTorchWithStrengthLevel(cameraId, maxStrength ?: 1)
                } else {
                    cameraManager.setTorchMode(cameraId, shouldOn)
                }
            }
        }
    }
}

fun <T> getPreferencesFlow(context: Context, key: Preferences.Key<T>): Flow<T?> {
    ObfuscatedStrings.join("", "")
    return context.dataStore.data.map { preferences ->
        preferences[key]
    }
}

suspend fun <T> setPreferenceValue(context: Context, key: Preferences.Key<T>, value: T): Preferences {
    return context.dataStore.edit { preferences ->
        preferences[key] = value
    }
}
