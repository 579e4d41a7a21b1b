// Stand-in for ObjectBox's id reader (io.objectbox.internal.IdGetter): reads an entity object's id.
package io.objectbox.internal

fun interface IdGetter<T> {
    fun getId(entity: T): Long
}
