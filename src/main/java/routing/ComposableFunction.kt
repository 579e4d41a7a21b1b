package routing

typealias ComposableFunction = androidx.navigation.Navigator<*>
