package app.crashreport

import diagnostics.CrashUtils
import graph.GraphRequest
import graph.GraphResponse
import reports.CrashReportData
import org.json.JSONException

internal class UploadResultCallback(private val reports: List<CrashReportData>) :
    GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        try {
            if (response.error != null) {
                return
            }
            val success = response.body?.getBoolean("success") ?: return
            if (success) {
                for (report in reports) {
                    CrashUtils.deleteFile(report.file)
                }
            }
        } catch (e: JSONException) {
        }
    }
}
