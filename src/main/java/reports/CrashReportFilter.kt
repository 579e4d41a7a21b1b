package reports

import java.io.File
import java.io.FileFilter

// Picks the saved report files of one type (crash reports unless told).
class CrashReportFilter(
    private val type: CrashReportData.ReportType = CrashReportData.ReportType.CrashReport
) : FileFilter {
    override fun accept(file: File): Boolean = file.isFile && file.name.startsWith(type.prefix)
}
