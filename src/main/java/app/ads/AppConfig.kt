package app.ads

object AppConfig {
    // Attribution changes are followed (AttributionTracker)
    var attributionFlag = true
}
