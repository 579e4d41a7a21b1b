package app.flashlight.screen

import android.Manifest
import android.content.Context

class PermissionResultHandler(
    val scope: T6.C_2,
    val context: Context,
    val permissionState: M.t0_2
) : Function1<Any?, Any?> {
    override fun invoke(result: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val granted = (result as Map<Any?, Any?>).getOrDefault(
            Manifest.permission.RECORD_AUDIO,
            false
        ) as Boolean

        if (!granted) {
            return Unit
        } else {
            C3.t_2.J(
                scope,
                null,
                null,
                FindPhoneNotifyCoroutine(context, permissionState, null),
                3
            )
            return Unit
        }
    }
}
