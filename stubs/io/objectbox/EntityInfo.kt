// Stand-in for ObjectBox's entity description (io.objectbox.EntityInfo), which generated code gives
// for each entity: its class, its id in the model and how to read an object's id.
package io.objectbox

import io.objectbox.internal.IdGetter

interface EntityInfo<T> {
    val entityClass: Class<T>
    val entityId: Int
    val idGetter: IdGetter<T>
}
