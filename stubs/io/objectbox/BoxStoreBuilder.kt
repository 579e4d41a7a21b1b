// Stand-in for ObjectBox's store builder (io.objectbox.BoxStoreBuilder): the model flat buffer, the
// entities' descriptions, the Android context and the store's directories.
package io.objectbox

import java.io.File

open class BoxStoreBuilder(val model: ByteArray) {
    val entityInfoList = ArrayList<EntityInfo<*>>()
    var context: Any? = null
    var directory: File? = null
    var baseDirectory: File? = null
}
