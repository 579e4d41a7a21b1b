package app.crashreport

import diagnostics.CrashUtils
import graph.GraphRequest
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import reports.CrashReportData
import reports.CrashReportFilter

@RunWith(RobolectricTestRunner::class)
class CrashHandlerTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private fun saved() = CrashUtils.crashReportDir()!!.listFiles(CrashReportFilter())!!.toList()

    @Test
    fun crashOfOwnCodeIsSavedThenHandedOn() {
        val before = Thread.getDefaultUncaughtExceptionHandler()
        val handedOn = mutableListOf<Throwable>()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> handedOn.add(e) }
        CrashHandler.instance = CrashHandler(Thread.getDefaultUncaughtExceptionHandler())
            .also(Thread::setDefaultUncaughtExceptionHandler)
        val own = IllegalStateException("own")
        val foreign = RuntimeException("foreign")
        foreign.stackTrace = arrayOf(StackTraceElement("java.lang.Thread", "run", null, 1))
        try {
            for (e in listOf(own, foreign)) {
                Thread { throw e }.apply { start(); join() }
            }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before)
        }
        assertEquals(listOf<Throwable>(own, foreign), handedOn)
        assertEquals(listOf(own.toString()), saved().map {
            JSONObject(it.readText()).getString("reason")
        })
    }

    @Test
    fun fiveNewestAreUploadedAndDeletedOnSuccessOnly() {
        val times = (1..6).map {
            Thread.sleep(2)
            CrashReportData.Factory.fromException(Exception("e$it"), CrashReportData.ReportType.CrashReport)
                .also { report -> report.send() }.timestamp!!
        }
        GraphRequest.inbox = tmp.newFile() // the upload cannot be stored: error answer
        CrashHandler.sendCrashReports()
        assertEquals(6, saved().size)

        GraphRequest.inbox = tmp.newFolder()
        CrashHandler.sendCrashReports()
        val upload = GraphRequest.inbox.walk().single { it.isFile }
        val sent = JSONObject(upload.readText()).getJSONArray("crash_reports")
        val sentTimes = (0 until sent.length()).map { JSONObject(sent.getString(it)).getLong("timestamp") }
        assertEquals(times.reversed().take(5), sentTimes)
        assertEquals(emptyList<Long>(), saved().map { CrashReportData.Factory.fromFile(it).timestamp }.filter { it in sentTimes })
    }
}
