package notifications

typealias ServiceLauncher = androidx.core.content.ContextCompat
