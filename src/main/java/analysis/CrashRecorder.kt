package analysis

import app.crashreport.CrashHandler
import config.FeatureFlags

// A crash thrown while crash reports are being sent turns the sending off.
object CrashRecorder {
    @JvmStatic
    fun record(e: Throwable) {
        var next: Throwable? = e
        while (next != null) {
            if (next.stackTrace.any { it.className == CrashHandler.CrashReportSender::class.java.name }) {
                FeatureFlags.disableCrashReporting()
                return
            }
            next = next.cause.takeIf { it !== next }
        }
    }
}
