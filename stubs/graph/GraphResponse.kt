// Stand-in for the Graph API answer (com.facebook.GraphResponse) given by the GraphRequest stand-in:
// `body` is the answer's JSON object, `error` tells why the request failed.
package graph

import org.json.JSONObject

class GraphResponse(val body: JSONObject?, val error: String?)
