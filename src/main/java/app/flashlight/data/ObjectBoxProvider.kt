package app.flashlight.data

typealias ObjectBoxProvider = app.data.AppHelper
