/*
 * A one-argument function that ignores its input and always returns null; the shared INSTANCE is
 * built with arity 1.
 */
package app.flashlight.screen

import kotlin.jvm.internal.Lambda

class NullResultLambda(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        return null
    }

    companion object {
        @JvmField
        val INSTANCE = NullResultLambda(1)
    }
}
