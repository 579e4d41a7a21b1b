package scopes

typealias ScopeReceiver = androidx.compose.animation.AnimatedContentScope
