package app.crash

import diagnostics.CrashUtils
import reports.CrashReportData
import android.app.ActivityManager
import android.os.Looper
import android.os.Process
import shield.CrashShield
import tasks.SerialExecutor
import org.json.JSONArray
import java.util.concurrent.Executors

internal object AnrReporter {
    private val uid = Process.myUid()
    private val executor = Executors.newSingleThreadScheduledExecutor()
    private var lastStackTrace: String = ""
    private val serialExecutor = SerialExecutor(2)

    @JvmStatic
    fun reportAnr(activityManager: ActivityManager) {
        if (CrashShield.isObjectCrashing(AnrReporter::class.java)) {
            return
        }

        try {
            activityManager.processesInErrorState?.let { errorState ->
                for (process in errorState) {
                    if (process.condition ==
                        ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING &&
                            process.uid == uid) {
                        val mainThread = Looper.getMainLooper().thread
                        val stackTrace = mainThread.stackTrace
                        val buffer = JSONArray()
                        for (line in stackTrace) {
                            buffer.put(line.toString())
                        }
                        val stackTraceString = buffer.toString()
                        if (stackTraceString != lastStackTrace &&
                                CrashUtils.isMainThread(mainThread)) {
                            lastStackTrace = stackTraceString
                            CrashReportData
                                .Factory
                                .create(process.shortMsg, stackTraceString)
                                .send()
                        }
                    }
                }
            }
        } catch (t: Throwable) {
            CrashShield.handleThrowable(t, AnrReporter::class.java)
        }
    }
}
