package config

import android.content.Context
import app.device.AdHelper

// Kept in the app's preferences, so a crash in the reporting stays remembered after the restart.
object FeatureFlags {
    private const val PREFS = "feature_flags"
    private const val CRASH_REPORTING_DISABLED = "crash_reporting_disabled"

    private fun prefs() = runCatching { AdHelper.app.getSharedPreferences(PREFS, Context.MODE_PRIVATE) }.getOrNull()

    @JvmStatic
    fun isCrashReportingDisabled(): Boolean = prefs()?.getBoolean(CRASH_REPORTING_DISABLED, false) == true

    @JvmStatic
    fun disableCrashReporting() {
        prefs()?.edit()?.putBoolean(CRASH_REPORTING_DISABLED, true)?.commit()
    }
}
