package app.flashlight.util

import app.device.AdHelper

object AppProvider {
    fun getApp() = AdHelper.app
}
