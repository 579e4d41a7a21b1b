// Stand-in for ObjectBox's model builder (io.objectbox.ModelBuilder with its entity and property
// builders), in the form the app's model code uses it: each entity and property is written into the
// model flat buffer as it is finished.
package io.objectbox

import io.objectbox.flatbuffers.FlatBufferBuilder
import io.objectbox.model.IdUid

class ModelBuilder {
    val flatBuilder = FlatBufferBuilder()
    val entityOffsets = ArrayList<Int>()
    var lastEntityId: Int? = null
    var lastEntityUid = 0L
    var lastIndexId: Int? = null
    var lastIndexUid = 0L
    var lastRelationId: Int? = null
    var lastRelationUid = 0L

    fun createOffsetVector(offsets: List<Int>): Int = flatBuilder.createVectorOfTables(offsets.toIntArray())

    inner class EntitySchema(private val name: String) {
        var id = 0
        var uid = 0L
        var lastPropertyId = 0
        var lastPropertyUid = 0L
        private val propertyOffsets = ArrayList<Int>()
        private var property: PropertySchema? = null
        private var finished = false

        fun checkNotFinished() {
            check(!finished) { "Already finished" }
        }

        fun property(type: Int, name: String): PropertySchema {
            checkNotFinished()
            finishProperty()
            return PropertySchema(type, flatBuilder.createString(name)).also { property = it }
        }

        fun finish(): ModelBuilder {
            checkNotFinished()
            finishProperty()
            finished = true
            val nameOffset = flatBuilder.createString(name)
            val propertiesOffset = createOffsetVector(propertyOffsets)
            flatBuilder.startTable(4)
            flatBuilder.addStruct(0, IdUid.createIdUid(flatBuilder, id.toLong(), uid))
            flatBuilder.addOffset(1, nameOffset)
            flatBuilder.addOffset(2, propertiesOffset)
            flatBuilder.addStruct(3, IdUid.createIdUid(flatBuilder, lastPropertyId.toLong(), lastPropertyUid))
            entityOffsets.add(flatBuilder.endTable())
            return this@ModelBuilder
        }

        private fun finishProperty() {
            property?.let { propertyOffsets.add(it.finish()) }
            property = null
        }
    }

    inner class PropertySchema(private val type: Int, private val nameOffset: Int) {
        var finished = false
        var flags = 0
        private var id = 0
        private var uid = 0L

        fun id(id: Int, uid: Long): PropertySchema {
            check(!finished) { "Already finished" }
            this.id = id
            this.uid = uid
            return this
        }

        fun finish(): Int {
            check(!finished) { "Already finished" }
            finished = true
            flatBuilder.startTable(4)
            flatBuilder.addStruct(0, IdUid.createIdUid(flatBuilder, id.toLong(), uid))
            flatBuilder.addOffset(1, nameOffset)
            flatBuilder.addShort(2, type.toShort(), 0)
            flatBuilder.addInt(3, flags)
            return flatBuilder.endTable()
        }
    }
}
