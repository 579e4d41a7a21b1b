package app.crash

import diagnostics.CrashUtils
import graph.GraphRequest
import graph.GraphResponse
import reports.CrashReportData
import shield.CrashShield
import org.json.JSONException

internal class UploadCallback(private val reports: List<CrashReportData>) :
    GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        if (CrashShield.isObjectCrashing(AnrReportHandler::class.java)) {
            return
        }

        try {
            response.error?.let {
                return
            }

            val success = response.body?.getBoolean("success")
            if (true == success) {
                for (report in reports) {
                    CrashUtils.deleteFile(report.file)
                }
            }
        } catch (t: Throwable) {
            if (t is JSONException) {
                return
            }
            CrashShield.handleThrowable(t, AnrReportHandler::class.java)
        }
    }
}
