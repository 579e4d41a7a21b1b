package app.crashreport

import reports.CrashReportData
import java.io.File
import java.util.Comparator

class ReportOrderComparator(private val order: Int) : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        return if (order == NEWEST_FIRST) {
            val lhs = o1 as CrashReportData
            val rhs = o2 as CrashReportData
            val lhsTimestamp = lhs.timestamp ?: return -1
            rhs.timestamp?.compareTo(lhsTimestamp) ?: 1
        } else {
            (o2 as File).name.compareTo((o1 as File).name)
        }
    }

    companion object {
        const val NEWEST_FIRST = 0
    }
}
