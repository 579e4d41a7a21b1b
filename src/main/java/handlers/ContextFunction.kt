package handlers

import android.content.Context
import android.os.Bundle
import callbacks.ContextCallback
import routing.ComposeViewState

/**
 * Shared callback; [kind] 4 restores a navigation controller for the [context] payload from its saved state.
 */
class ContextFunction(
    @JvmField val kind: Int,
    @JvmField val context: Any?
) : (Bundle) -> ComposeViewState? {
    override fun invoke(state: Bundle): ComposeViewState? =
        ContextCallback(kind, context as Context)().apply { restoreState(state) }
}
