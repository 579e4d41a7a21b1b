// Stand-in for an ObjectBox box (io.objectbox.Box): the objects of one entity, kept in memory by id
// (ObjectBox's native library is not served for every platform here).
package io.objectbox

class Box<T> internal constructor(private val entityInfo: EntityInfo<T>) {
    private val objects = LinkedHashMap<Long, T>()

    fun get(id: Long): T? = synchronized(objects) { objects[id] }

    fun getAll(): List<T> = synchronized(objects) { objects.values.toList() }

    fun put(entity: T): Long {
        val id = entityInfo.idGetter.getId(entity)
        synchronized(objects) { objects[id] = entity }
        return id
    }

    fun remove(id: Long): Boolean = synchronized(objects) { objects.remove(id) != null }
}
