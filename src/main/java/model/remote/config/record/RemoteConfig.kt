package model.remote.config.record

// Store entity: the remote-config record of an install, under the install's first-open time
class RemoteConfig(@JvmField var id: Long = 0, @JvmField var active: Boolean = false) {
    fun isActive() = active
}
