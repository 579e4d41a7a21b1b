/*
 * Two-branch counterpart of ActionDispatcher: operation 0 reloads the ComposeViewState callback
 * and returns Unit, while any other value resolves the first TypeGetter in the callback list, so
 * an empty list throws.
 */
package app.compose

import routing.ComposeViewState
import typeinfo.TypeGetter

/**
 * Shared callback; [operation] selects the action performed on [callback].
 */
class DeferredAction(
    @JvmField val operation: Int,
    @JvmField val callback: Any?
) : () -> Any? {
    override operator fun invoke(): Any? {
        when (operation) {
            0 -> {
                (callback as ComposeViewState).reload()
                return Unit
            }
            else -> return (callback as List<TypeGetter>)[0].resolve()
        }
    }
}
