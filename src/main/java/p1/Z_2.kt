package p1

import android.view.Window
import android.view.WindowInsetsController
import androidx.core.view.WindowInsetsControllerCompat

/** The window insets controller of [d]: [y] asks for dark status bar icons, [Q] for dark navigation bar icons. */
open class Z_2(window: Window?, @JvmField val keyboard: u_2) {
    @JvmField
    var d: Window? = window

    fun y() {
        d?.let { WindowInsetsControllerCompat(it, it.decorView).isAppearanceLightStatusBars = true }
    }

    fun Q() {
        d?.let { WindowInsetsControllerCompat(it, it.decorView).isAppearanceLightNavigationBars = true }
    }
}

class a0_2(window: Window, keyboard: u_2) : Z_2(window, keyboard)

class b0_2(@JvmField val controller: WindowInsetsController?, keyboard: u_2) : Z_2(null, keyboard)
