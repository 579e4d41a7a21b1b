@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package i7

internal typealias e0_2<T> = kotlinx.serialization.internal.ObjectSerializer<T>
