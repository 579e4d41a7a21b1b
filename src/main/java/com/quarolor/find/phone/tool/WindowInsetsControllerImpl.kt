package com.quarolor.find.phone.tool

import android.view.Window
import android.view.WindowInsetsController
import androidx.core.view.SoftwareKeyboardControllerCompat
import androidx.core.view.WindowInsetsControllerCompat

/** The window insets controller of [window]: [lightStatusBars] asks for dark status bar icons, [lightNavigationBars] for dark navigation bar icons. */
open class WindowInsetsControllerImpl(window: Window?, @JvmField val keyboard: SoftwareKeyboardControllerCompat) {
    @JvmField
    var window: Window? = window

    fun lightStatusBars() {
        window?.let { WindowInsetsControllerCompat(it, it.decorView).isAppearanceLightStatusBars = true }
    }

    fun lightNavigationBars() {
        window?.let { WindowInsetsControllerCompat(it, it.decorView).isAppearanceLightNavigationBars = true }
    }
}

class WindowInsetsControllerImpl26(window: Window, keyboard: SoftwareKeyboardControllerCompat) : WindowInsetsControllerImpl(window, keyboard)

class WindowInsetsControllerImpl30(@JvmField val controller: WindowInsetsController?, keyboard: SoftwareKeyboardControllerCompat) : WindowInsetsControllerImpl(null, keyboard)
