package com.quarolor.find.phone.tool

import C.ObfuscatedStrings
import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import ui.MainScreen
import app.device.DeviceSettings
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
import androidx.lifecycle.lifecycleScope
import p1.Z_2
import p1.a0_2
import p1.b0_2
import p1.u_2

class MainActivity : h_2() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        m_2.a(this)

        // Pick the window insets controller implementation for the running API level
        val decorViewController = u_2(window.decorView)
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> b0_2(window.insetsController, decorViewController).also {
                it.d = window
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> a0_2(window, decorViewController)
            else -> Z_2(window, decorViewController)
        }.also {
            it.y()
            it.Q()
        }

        j_2.a(this, MainScreen.content)

        lifecycleScope.launch {
            DeviceSettings.getPreferencesFlow(
                this@MainActivity,
                DeviceSettings.booleanPref5
            ).distinctUntilChanged().collectLatest {
                if (it != true) {
                    TensorClapService.controller.setEnabled(this@MainActivity,false)
                    return@collectLatest
                }
                val readPermission=e1.a_2.a(this@MainActivity, Manifest.permission.RECORD_AUDIO)
                if (readPermission!=PackageManager.PERMISSION_GRANTED) {
                    return@collectLatest
                }
                TensorClapService.controller.setEnabled(this@MainActivity,true)
            }
        }

        lifecycleScope.launch {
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
                val path = DeviceSettings.getPreferencesFlow(
                    this@MainActivity,
                    DeviceSettings.stringPref
                ).first()
                if (path == ObfuscatedStrings.j("", "")) {
                    // Repeating flash pattern: three long, two medium, one medium flash
                    job = launch {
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
