// Stand-in for the Graph API request (com.facebook.GraphRequest) that uploads crash and ANR reports.
// Its server cannot be reached here: the request is received on the device instead. The payload is
// stored as a file under `inbox/<path>/`, and the answer tells what became of it: success when it
// was stored, an error when it could not be.
package graph

import org.json.JSONObject
import java.io.File

class GraphRequest(
    private val path: String,
    private val payload: JSONObject,
    private val callback: Callback?,
) {
    fun interface Callback {
        fun onCompleted(response: GraphResponse)
    }

    fun execute(): GraphResponse {
        val response = try {
            val dir = File(inbox, path)
            if (!dir.isDirectory && !dir.mkdirs()) {
                throw java.io.IOException("cannot create $dir")
            }
            val file = File(dir, "${System.nanoTime()}.json")
            file.writeText(payload.toString())
            GraphResponse(JSONObject().put("success", file.length() > 0), null)
        } catch (e: Exception) {
            GraphResponse(null, e.toString())
        }
        callback?.onCompleted(response)
        return response
    }

    companion object {
        @JvmStatic
        var inbox: File = File(System.getProperty("java.io.tmpdir") ?: ".", "graph")
    }
}
