package com.quarolor.find.phone.tool

import android.os.Build
import android.os.Bundle
import android.Manifest
import androidx.lifecycle.lifecycleScope
import c.h_2
import c.m_2
import com.quarolor.find.phone.tool.utils.TensorClapService
import d.j_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import p1.Z_2
import p1.a0_2
import p1.b0_2
import p1.u_2
import app.device.DeviceSettings
import strings.ObfuscatedStrings
import ui.MainContent

class BackMain : h_2() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        m_2.a(this)
        val window = window
        window.decorView.run {
            val insetsController = u_2(this)
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> b0_2(window.insetsController, insetsController).apply {
                    d = window
                }

                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> a0_2(window, insetsController)
                else -> Z_2(window, insetsController)
            }
        }.let {
            it.y()
            it.Q()
        }
        j_2.a(this, MainContent.content)

        lifecycleScope.launch {
            DeviceSettings.getPreferencesFlow(
                this@BackMain,
                DeviceSettings.booleanPref5
            ).distinctUntilChanged().collectLatest {
                if (it == true) {
                    if (e1.a_2.a(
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
            var job: Job? = null
            DeviceSettings.getPreferencesFlow(
                this@BackMain,
                DeviceSettings.booleanPref6
            ).distinctUntilChanged().collectLatest {
                if (it == true) {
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
                    job?.cancel()
                    DeviceSettings.setFlashlight(this@BackMain, false)
                }
            }
        }
    }
}
