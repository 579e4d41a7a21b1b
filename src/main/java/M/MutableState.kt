package M

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
