package model.remote.config.record

import io.objectbox.EntityInfo
import io.objectbox.internal.IdGetter

// Store description of the RemoteConfig entity (entity 4 of the model)
class AppSignatureInterceptor private constructor() : EntityInfo<RemoteConfig> {
    override val entityClass = RemoteConfig::class.java
    override val entityId = 4
    override val idGetter = IdGetter<RemoteConfig> { it.id }

    companion object {
        @JvmField
        val instance = AppSignatureInterceptor()
    }
}
