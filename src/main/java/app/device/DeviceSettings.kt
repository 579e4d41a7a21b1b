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

object DeviceSettings {
    var vibrator: Vibrator? = null
    var mediaPlayer: MediaPlayer? = null

    var initialized: Boolean = true

    @JvmField val booleanPref1: Preferences.Key<Boolean> = booleanPreferencesKey("booleanPref1")
    @JvmField val findPhoneSoundEnabled: Preferences.Key<Boolean> = booleanPreferencesKey("findPhoneSoundEnabled")
    @JvmField val findPhoneFlagEnabled: Preferences.Key<Boolean> = booleanPreferencesKey("findPhoneFlagEnabled")
    @JvmField val findPhoneStateEnabled: Preferences.Key<Boolean> = booleanPreferencesKey("findPhoneStateEnabled")
    @JvmField val findPhoneEnabled: Preferences.Key<Boolean> = booleanPreferencesKey("findPhoneEnabled")
    @JvmField val floatPref1: Preferences.Key<Float> = floatPreferencesKey("floatPref1")
    @JvmField val findPhoneLightPercent: Preferences.Key<Float> = floatPreferencesKey("findPhoneLightPercent")
    @JvmField val findPhoneIndex: Preferences.Key<Int> = intPreferencesKey("findPhoneIndex")
    @JvmField val booleanPref6: Preferences.Key<Boolean> = booleanPreferencesKey("booleanPref6")
    @JvmField val stringPref: Preferences.Key<String> = stringPreferencesKey("stringPref")
    @JvmField val screenLightPercent: Preferences.Key<Float> = floatPreferencesKey("screenLightPercent")
    @JvmField val screenAutoLightPercent: Preferences.Key<Float> = floatPreferencesKey("screenAutoLightPercent")

    val booleanPref2 get() = findPhoneSoundEnabled
    val booleanPref3 get() = findPhoneFlagEnabled
    val booleanPref4 get() = findPhoneStateEnabled
    val booleanPref5 get() = findPhoneEnabled
    val floatPref2 get() = findPhoneLightPercent

    @JvmStatic
    fun setFlashlight(context: Context, shouldOn: Boolean) {
        runCatching {
            val cameraManager =
                context.getSystemService(CameraManager::class.java)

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

    @JvmStatic
    fun <T> getPreferencesFlow(context: Context, key: Preferences.Key<T>): Flow<T?> {
        ObfuscatedStrings.join("", "")
        return context.dataStore.data.map { preferences ->
            preferences[key]
        }
    }

    @JvmStatic
    suspend fun <T> setPreferenceValue(context: Context, key: Preferences.Key<T>, value: T): Preferences {
        return context.dataStore.edit { preferences ->
            preferences[key] = value
        }
    }
}
