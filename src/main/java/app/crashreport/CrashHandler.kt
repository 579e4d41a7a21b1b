package app.crashreport

import diagnostics.CrashUtils
import analysis.CrashRecorder
import config.FeatureFlags
import reports.CrashReportData
import reports.CrashReportFilter
import org.json.JSONArray

class CrashHandler(
    private val previousHandler: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(t: Thread, e: Throwable) {
        var sdkRelated = false
        var next: Throwable? = e
        var previous: Throwable? = null
        while (next !== null && next !== previous) {
            for (element in next.stackTrace) {
                if (CrashUtils.isSdkFrame(element)) {
                    sdkRelated = true
                    break
                }
            }
            if (sdkRelated) {
                break
            }
            previous = next
            next = next.cause
        }
        if (sdkRelated) {
            CrashRecorder.record(e)
            CrashReportData.Factory.fromException(e, CrashReportData.ReportType.CrashReport).send()
        }

        previousHandler?.uncaughtException(t, e)
    }

    companion object CrashReportSender {
        private const val MAX_CRASH_LOG_NUMBER = 5

        fun sendCrashReports() {
            if (FeatureFlags.isCrashReportingDisabled()) {
                return
            }

            val files = CrashUtils.crashReportDir()?.listFiles(CrashReportFilter()) ?: emptyArray()

            val list = files.map {
                CrashReportData.Factory.fromFile(it)
            }.filter {
                it.isValid
            }.sortedWith(ReportOrderComparator(ReportOrderComparator.NEWEST_FIRST))

            val array = JSONArray()
            for (i in 0 until minOf(list.size, MAX_CRASH_LOG_NUMBER)) {
                array.put(list[i])
            }
            CrashUtils.uploadReports(
                "crash_reports",
                array,
                UploadResultCallback(list)
            )
        }

        var instance: CrashHandler? = null
    }
}
