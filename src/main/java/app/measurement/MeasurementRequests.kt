package app.measurement

typealias WebSourceRegistrationRequest = androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest
typealias WebTriggerRegistrationRequest = androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest
typealias DeletionRequest = androidx.privacysandbox.ads.adservices.measurement.DeletionRequest

// API-level outlines left by the shrinker before the web and deletion calls; they have nothing to do.
internal object WebSourceSupport {
    fun prepare() {}
}

internal object WebTriggerSupport {
    fun prepare() {}
}

internal object DeletionSupport {
    fun prepare() {}
}
