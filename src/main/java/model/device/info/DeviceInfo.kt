package model.device.info

// Store entity: the device-info record (its other four properties are named only in the model, by hidden names)
class DeviceInfo(@JvmField var id: Long = 0)
