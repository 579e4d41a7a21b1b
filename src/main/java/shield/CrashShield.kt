package shield

import reports.CrashReportData

// Code that threw once is kept from running again; what it threw is saved as a crash report.
object CrashShield {
    private val crashingObjects = HashSet<Any>()

    @JvmStatic
    fun isObjectCrashing(o: Any): Boolean = synchronized(crashingObjects) { o in crashingObjects }

    @JvmStatic
    fun handleThrowable(t: Throwable, o: Any) {
        synchronized(crashingObjects) { crashingObjects.add(o) }
        CrashReportData.Factory.fromException(t, CrashReportData.ReportType.CrashReport).send()
    }
}
