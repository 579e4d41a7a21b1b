package model.device.info

import io.objectbox.EntityInfo
import io.objectbox.internal.IdGetter

// Store description of the DeviceInfo entity (entity 3 of the model)
class DeviceInfoInterceptor private constructor() : EntityInfo<DeviceInfo> {
    override val entityClass = DeviceInfo::class.java
    override val entityId = 3
    override val idGetter = IdGetter<DeviceInfo> { it.id }

    companion object {
        @JvmField
        val instance = DeviceInfoInterceptor()
    }
}
