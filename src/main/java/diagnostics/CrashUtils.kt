package diagnostics

import android.os.Looper
import app.device.AdHelper
import graph.GraphRequest
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

object CrashUtils {
    private const val REPORT_DIR = "reports"
    private const val OWN_PACKAGE = "app."

    // The main thread is the one whose stack an ANR report describes.
    @JvmStatic
    fun isMainThread(thread: Thread): Boolean = thread === Looper.getMainLooper().thread

    // A frame of the app's own code: its `app.` packages or the application's package.
    @JvmStatic
    fun isSdkFrame(element: StackTraceElement): Boolean {
        val name = element.className
        if (name.startsWith(OWN_PACKAGE)) {
            return true
        }
        val packageName = runCatching { AdHelper.app.packageName }.getOrNull() ?: return false
        return name.startsWith("$packageName.")
    }

    // App-private directory of the saved reports; null while the app is not set up.
    @JvmStatic
    fun crashReportDir(): File? {
        val dir = runCatching { File(AdHelper.app.cacheDir, REPORT_DIR) }.getOrNull() ?: return null
        return if (dir.isDirectory || dir.mkdirs()) dir else null
    }

    @JvmStatic
    fun deleteFile(file: File?): Boolean = file?.delete() == true

    @JvmStatic
    fun uploadReports(type: String, reports: JSONArray, callback: GraphRequest.Callback) {
        if (reports.length() == 0) {
            return
        }
        GraphRequest(type, JSONObject().put(type, reports), callback).execute()
    }
}
