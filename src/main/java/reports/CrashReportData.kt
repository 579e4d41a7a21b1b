package reports

import diagnostics.CrashUtils
import org.json.JSONObject
import java.io.File

class CrashReportData private constructor(
    val type: ReportType?,
    val timestamp: Long?,
    private val reason: String?,
    private val stackTrace: String?,
    val file: File?,
) {
    enum class ReportType(val prefix: String) {
        CrashReport("crash_log_"),
        Anr("anr_log_"),
    }

    val isValid: Boolean
        get() = type != null && timestamp != null && stackTrace != null

    // Saves the report as a file of the report directory.
    fun send() {
        if (!isValid) {
            return
        }
        try {
            file?.writeText(toString())
        } catch (e: Exception) {
        }
    }

    override fun toString(): String =
        JSONObject()
            .put(TIMESTAMP, timestamp)
            .put(REASON, reason)
            .put(STACK_TRACE, stackTrace)
            .toString()

    object Factory {
        fun create(reason: String?, stackTrace: String?): CrashReportData =
            build(ReportType.Anr, reason, stackTrace)

        fun fromException(e: Throwable?, type: ReportType): CrashReportData =
            build(type, e?.toString(), e?.stackTraceToString())

        fun fromFile(file: File): CrashReportData {
            val type = ReportType.entries.firstOrNull { file.name.startsWith(it.prefix) }
            val json = try {
                JSONObject(file.readText())
            } catch (e: Exception) {
                JSONObject()
            }
            val timestamp = if (json.has(TIMESTAMP)) json.optLong(TIMESTAMP) else null
            return CrashReportData(type, timestamp, json.optString(REASON, null), json.optString(STACK_TRACE, null), file)
        }

        private fun build(type: ReportType, reason: String?, stackTrace: String?): CrashReportData {
            val timestamp = System.currentTimeMillis()
            val file = CrashUtils.crashReportDir()?.let { File(it, "${type.prefix}$timestamp.json") }
            return CrashReportData(type, timestamp, reason, stackTrace, file)
        }
    }

    private companion object {
        const val TIMESTAMP = "timestamp"
        const val REASON = "reason"
        const val STACK_TRACE = "stack_trace"
    }
}
