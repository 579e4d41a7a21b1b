// Stand-in for ObjectBox's store (io.objectbox.BoxStore), whose native library is not served for every
// platform here: it reads the entities of the model flat buffer, opens a box for each described entity
// the model holds, and keeps the objects in memory.
package io.objectbox

import com.google.flatbuffers.Table
import java.nio.ByteBuffer
import java.nio.ByteOrder

class BoxStore(builder: BoxStoreBuilder) {
    private val boxes = HashMap<Class<*>, Box<*>>()

    init {
        val modelEntityIds = ModelTable.root(builder.model).entityIds()
        for (info in builder.entityInfoList) {
            require(info.entityId in modelEntityIds) { "Entity ${info.entityClass.name} (id ${info.entityId}) is not in the model" }
            boxes[info.entityClass] = Box(info)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> boxFor(entityClass: Class<T>): Box<T> =
        boxes[entityClass] as Box<T>? ?: throw IllegalArgumentException("${entityClass.name} is not a known entity")

    // A table of the model flat buffer: the model, then its entities
    private class ModelTable(position: Int, buffer: ByteBuffer) : Table() {
        init {
            __reset(position, buffer)
        }

        fun entityIds(): Set<Int> {
            val field = __offset(10)
            if (field == 0) return emptySet()
            val vector = __vector(field)
            return (0 until __vector_len(field)).mapTo(HashSet()) { ModelTable(__indirect(vector + it * 4), bb).id() }
        }

        private fun id() = bb.getInt(bb_pos + __offset(4))

        companion object {
            fun root(model: ByteArray): ModelTable {
                val buffer = ByteBuffer.wrap(model).order(ByteOrder.LITTLE_ENDIAN)
                return ModelTable(buffer.getInt(0), buffer)
            }
        }
    }

    companion object {
        // The default store (BoxStore.getDefault())
        @JvmField
        var r: BoxStore? = null
    }
}
