package routing

typealias LayoutScope = androidx.navigation.NavBackStackEntry
