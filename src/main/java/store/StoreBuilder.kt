package store

import io.objectbox.BoxStoreBuilder
import io.objectbox.EntityInfo
import java.io.File

// The store's builder, under the names the app uses: the entity descriptions, the store directory and the base directory
class StoreBuilder(model: ByteArray) : BoxStoreBuilder(model) {
    val interceptors: MutableList<EntityInfo<*>>
        get() = entityInfoList

    var rootObxDir: File?
        get() = directory
        set(value) {
            directory = value
        }

    var androidContext: File?
        get() = baseDirectory
        set(value) {
            baseDirectory = value
        }
}
