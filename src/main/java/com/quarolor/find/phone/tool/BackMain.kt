/*
 * Main activity that draws the Compose screen edge to edge and keeps two background features in
 * step with stored preferences. After choosing a window insets controller by API level and setting
 * the system bar appearance, onCreate starts two lifecycleScope coroutines. One watches
 * booleanPref5 and switches TensorClapService on or off, gated on the microphone permission. The
 * other watches booleanPref6 and drives the flashlight, either steadily or in a blinking pattern
 * chosen by stringPref. Both collectors end when the activity's lifecycle scope is cancelled.
 */
package com.quarolor.find.phone.tool

import android.os.Build
import android.os.Bundle
import android.Manifest
import androidx.lifecycle.lifecycleScope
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
import androidx.core.content.ContextCompat
import androidx.core.view.SoftwareKeyboardControllerCompat
import app.device.DeviceSettings
import strings.ObfuscatedStrings
import ui.MainContent

class BackMain : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        val window = window
        window.decorView.run {
            val insetsController = SoftwareKeyboardControllerCompat(this)
            when {
                // The controller is picked by SDK level: API 30 and later pass the window's own
                // insetsController, while API 26 to 29 and older versions pass the window itself.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> WindowInsetsControllerImpl30(window.insetsController, insetsController).apply {
                    this.window = window
                }

                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> WindowInsetsControllerImpl26(window, insetsController)
                else -> WindowInsetsControllerImpl(window, insetsController)
            }
        }.let {
            // Both calls act on whichever controller the when expression produced.
            it.lightStatusBars()
            it.lightNavigationBars()
        }
        setContent(content = MainContent.content)

        lifecycleScope.launch {
            DeviceSettings.getPreferencesFlow(
                this@BackMain,
                DeviceSettings.booleanPref5
            ).distinctUntilChanged().collectLatest {
                // A null preference fails this check, so an unset value disables the service.
                if (it == true) {
                    // Zero equals PackageManager.PERMISSION_GRANTED; without the permission, a
                    // true value leaves the service state unchanged instead of enabling it.
                    if (ContextCompat.checkSelfPermission(
                            this@BackMain,
                            Manifest.permission.RECORD_AUDIO
                        ) == 0
                    ) {
                        TensorClapService.controller.setEnabled(
                            this@BackMain, true
                        )
                    }
                } else {
                    TensorClapService.controller.setEnabled(
                        this@BackMain, false
                    )
                }
            }
        }

        lifecycleScope.launch {
            // Keeps the blink coroutine across emissions so that a later false value can stop it.
            var job: Job? = null
            DeviceSettings.getPreferencesFlow(
                this@BackMain,
                DeviceSettings.booleanPref6
            ).distinctUntilChanged().collectLatest {
                if (it == true) {
                    // The mode is read once per true emission, so changing stringPref while the
                    // light is on does not switch modes.
                    val selectStringPreference =
                        DeviceSettings.getPreferencesFlow(
                            this@BackMain,
                            DeviceSettings.stringPref
                        ).first()

                    when (selectStringPreference) {
                        ObfuscatedStrings.j(
                            "",
                            ""
                        ) -> {
                            // Blinks the flashlight in a repeating long/medium pattern until cancelled
                            job = launch {
                                // One cycle lasts 3×1200 + 2×700 + 500 + 2000 = 7500 ms, and
                                // repeat(Int.MAX_VALUE) keeps it going until the job is cancelled.
                                repeat(Int.MAX_VALUE) {
                                    repeat(3) {
                                        DeviceSettings.setFlashlight(this@BackMain, true)

                                        delay(1000L)

                                        DeviceSettings.setFlashlight(this@BackMain, false)

                                        delay(200L)
                                    }
                                    repeat(2) {
                                        DeviceSettings.setFlashlight(this@BackMain, true)

                                        delay(500L)

                                        DeviceSettings.setFlashlight(this@BackMain, false)

                                        delay(200L)
                                    }

                                    DeviceSettings.setFlashlight(this@BackMain, true)

                                    delay(500L)

                                    DeviceSettings.setFlashlight(this@BackMain, false)

                                    delay(2000L)
                                }
                            }

                        }

                        else -> {
                            DeviceSettings.setFlashlight(this@BackMain, true)
                        }
                    }

                } else {
                    // This launch resolves to the outer lifecycleScope coroutine rather than to
                    // collectLatest, so new emissions do not stop the blink job and it must be
                    // cancelled here.
                    job?.cancel()
                    // The light is switched off after cancelling because the job may have stopped
                    // while the light was on.
                    DeviceSettings.setFlashlight(this@BackMain, false)
                }
            }
        }
    }
}
