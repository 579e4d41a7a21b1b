package state

typealias ObservableValue<T> = androidx.compose.runtime.State<T>
