package app.crash

import reports.CrashReportData
import shield.CrashShield
import java.util.Comparator

internal class TimestampComparator : Comparator<CrashReportData> {
    override fun compare(lhs: CrashReportData, rhs: CrashReportData): Int {
        if (CrashShield.isObjectCrashing(AnrReportHandler::class.java)) {
            return 0
        }

        try {
            val lhsTimestamp = lhs.timestamp
            val rhsTimestamp = rhs.timestamp
            return if (lhsTimestamp === null) {
                -1
            } else {
                rhsTimestamp?.compareTo(lhsTimestamp) ?: 1
            }
        } catch (t: Throwable) {
            CrashShield.handleThrowable(t, AnrReportHandler::class.java)
        }
        return 0
    }
}
