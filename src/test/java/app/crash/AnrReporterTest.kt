package app.crash

import android.app.ActivityManager
import android.os.Process
import diagnostics.CrashUtils
import graph.GraphRequest
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivityManager
import reports.CrashReportData
import reports.CrashReportFilter

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AnrReporterTest.NotResponding::class])
class AnrReporterTest {
    @Implements(ActivityManager::class)
    class NotResponding : ShadowActivityManager() {
        @Implementation
        protected fun getProcessesInErrorState() = listOf(ActivityManager.ProcessErrorStateInfo().apply {
            condition = ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING
            uid = Process.myUid()
        })
    }

    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun sameStackIsReportedOnceThenSent() {
        val activityManager = RuntimeEnvironment.getApplication().getSystemService(ActivityManager::class.java)!!
        repeat(2) { AnrReporter.reportAnr(activityManager) }
        val anrReports = { CrashUtils.crashReportDir()!!.listFiles(CrashReportFilter(CrashReportData.ReportType.Anr))!!.size }
        assertEquals(1, anrReports())

        GraphRequest.inbox = tmp.newFolder()
        AnrReportHandler.sendAnrReports()
        assertEquals(1, tmp.root.walk().count { it.isFile })
        assertEquals(0, anrReports())
    }
}
