package app.crash

import diagnostics.CrashUtils
import reports.CrashReportData
import reports.CrashReportFilter
import shield.CrashShield
import org.json.JSONArray

internal object AnrReportHandler {
    private const val MAX_ANR_REPORT_NUMBER = 5

    // Uploads the newest saved ANR reports; UploadCallback deletes them on success.
    @JvmStatic
    fun sendAnrReports() {
        if (CrashShield.isObjectCrashing(AnrReportHandler::class.java)) {
            return
        }

        try {
            val files = CrashUtils.crashReportDir()
                ?.listFiles(CrashReportFilter(CrashReportData.ReportType.Anr)) ?: emptyArray()

            val list = files.map {
                CrashReportData.Factory.fromFile(it)
            }.filter {
                it.isValid
            }.sortedWith(TimestampComparator())

            val array = JSONArray()
            for (i in 0 until minOf(list.size, MAX_ANR_REPORT_NUMBER)) {
                array.put(list[i])
            }
            CrashUtils.uploadReports("anr_reports", array, UploadCallback(list))
        } catch (t: Throwable) {
            CrashShield.handleThrowable(t, AnrReportHandler::class.java)
        }
    }
}
