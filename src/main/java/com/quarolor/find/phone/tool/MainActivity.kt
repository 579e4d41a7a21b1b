/*
 * Hosts the app's Compose screen and ties two stored boolean preferences to device behaviour. On
 * creation it enables edge-to-edge drawing with light system bars, then starts two
 * lifecycle-scoped coroutines, each collecting one preference flow. The first enables
 * TensorClapService's controller only when booleanPref5 is true and RECORD_AUDIO is granted, and
 * disables it when the value is not true. The second drives the flashlight from booleanPref6: off
 * when not true, otherwise a repeating pattern or a steady light depending on stringPref.
 */
package com.quarolor.find.phone.tool

import C.ObfuscatedStrings
import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import ui.MainScreen
import app.device.DeviceSettings
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import com.quarolor.find.phone.tool.utils.TensorClapService
import androidx.activity.compose.setContent
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import androidx.core.content.ContextCompat
import androidx.core.view.SoftwareKeyboardControllerCompat

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // Pick the window insets controller implementation for the running API level
        val decorViewController = SoftwareKeyboardControllerCompat(window.decorView)
        when {
            // On API 30 and above the window is assigned after construction, while the other
            // branches receive it through their constructors.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> WindowInsetsControllerImpl30(window.insetsController, decorViewController).also {
                it.window = window
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> WindowInsetsControllerImpl26(window, decorViewController)
            else -> WindowInsetsControllerImpl(window, decorViewController)
        }.also {
            it.lightStatusBars()
            it.lightNavigationBars()
        }

        setContent(content = MainScreen.content)

        // distinctUntilChanged drops repeated equal values, so setEnabled runs only when the
        // preference actually changes.
        lifecycleScope.launch {
            DeviceSettings.getPreferencesFlow(
                this@MainActivity,
                DeviceSettings.booleanPref5
            ).distinctUntilChanged().collectLatest {
                // Null and false are both treated as off, because the check is against true.
                if (it != true) {
                    TensorClapService.controller.setEnabled(this@MainActivity,false)
                    return@collectLatest
                }
                val readPermission=ContextCompat.checkSelfPermission(this@MainActivity, Manifest.permission.RECORD_AUDIO)
                // Without the permission the block returns without calling setEnabled, so the
                // controller keeps its previous state.
                if (readPermission!=PackageManager.PERMISSION_GRANTED) {
                    return@collectLatest
                }
                TensorClapService.controller.setEnabled(this@MainActivity,true)
            }
        }

        lifecycleScope.launch {
            // This launch is a child of the outer coroutine rather than of collectLatest's block,
            // so it outlives each emission. That is why job is kept here and cancelled explicitly.
            var job: Job? = null
            DeviceSettings.getPreferencesFlow(
                this@MainActivity,
                DeviceSettings.booleanPref6
            ).distinctUntilChanged().collectLatest {
                if (it != true) {
                    job?.cancel()
                    DeviceSettings. setFlashlight(this@MainActivity, false)
                    return@collectLatest
                }
                // first() reads stringPref once per change of booleanPref6, so later stringPref
                // changes do not switch modes on their own.
                val path = DeviceSettings.getPreferencesFlow(
                    this@MainActivity,
                    DeviceSettings.stringPref
                ).first()
                if (path == ObfuscatedStrings.j("", "")) {
                    // Repeating flash pattern: three long, two medium, one medium flash
                    job = launch {
                        // The loop ends only by cancellation at a delay. One cycle lasts 3×1200 +
                        // 2×700 + 500 + 2000 = 7500 ms.
                        for (i in 0 until Int.MAX_VALUE) {
                            repeat(3) {
                                DeviceSettings. setFlashlight(this@MainActivity, true)
                                delay(1000)
                                DeviceSettings. setFlashlight(this@MainActivity, false)
                                delay(200)
                            }
                            repeat(2) {
                                DeviceSettings. setFlashlight(this@MainActivity, true)
                                delay(500)
                                DeviceSettings. setFlashlight(this@MainActivity, false)
                                delay(200)
                            }
                            DeviceSettings. setFlashlight(this@MainActivity, true)
                            delay(500)
                            DeviceSettings. setFlashlight(this@MainActivity, false)
                            delay(2000)
                        }
                    }
                } else {
                    DeviceSettings. setFlashlight(this@MainActivity, true)
                }
            }
        }
    }
}
