/*
 * Wraps one of four zero-argument actions, chosen by kind, around a single untyped payload. This
 * lets a callback, a string check, an Activity finish or a TypeGetter lookup be passed wherever a
 * no-argument function is expected.
 */
package app.flashlight.screen

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import typeinfo.TypeGetter

class DispatchAction(
    val kind: Int,
    val payload: Any?
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> { // optional click callback
                (payload as Function0<*>?)?.invoke()
                return Unit
            }
            1 -> { // compares the state's current string value
                // Both casts are unchecked, so a payload that is not a MutableState, or whose
                // value is not a String, throws instead of returning false.
                return ((payload as MutableState<*>).value as String) == C.x_2.j("", "")
            }
            2 -> { // finish the Activity, if the context is one
                val context = payload as Context
                (context as? Activity)?.finish()
                return Unit
            }
            else -> {
                // Any kind other than 0, 1 or 2 lands here and needs a non-empty list whose first
                // element is a TypeGetter.
                val args = payload as ArrayList<*>
                val receiver = args[0]
                return (receiver as TypeGetter).resolve()
            }
        }
    }
}
