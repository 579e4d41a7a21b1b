package app.flashlight.data.entity

typealias RemoteConfig = model.remote.config.record.RemoteConfig
