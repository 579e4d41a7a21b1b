/*
 * Bundles several no-argument callbacks into one class: the integer operation picks which cast and
 * action apply to the stored callback, and invoke returns either Unit or a computed value such as
 * a Boolean.
 */
package app.compose

import android.app.Activity
import android.content.Context
import routing.ComposeViewState
import state.ObservableValue
import strings.ObfuscatedStrings
import typeinfo.TypeGetter

/**
 * Shared callback; [operation] selects the action performed on [callback].
 */
class ActionDispatcher(
    @JvmField val operation: Int,
    @JvmField val callback: Any?
) : () -> Any? {
    override operator fun invoke(): Any? {
        // The casts are not checked against operation, so pairing an operation with the wrong
        // callback type throws ClassCastException.
        when (operation) {
            0 -> {
                (callback as ComposeViewState).reload()
                return Unit
            }
            1 -> return (callback as ObservableValue<String>).value == ObfuscatedStrings.decode("", "")

            2 -> {
                val context = callback as Context
                // Only an activity can be closed
                (context as? Activity)?.finish()
                return Unit
            }
            else -> return (callback as List<TypeGetter>)[0].resolve()
        }
    }
}
