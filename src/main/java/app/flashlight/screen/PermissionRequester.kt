package app.flashlight.screen

import android.Manifest
import android.content.Context

class PermissionRequester(
    val context: Context,
    val launcher: d.m_2,
    val permissions: W.n_2,
    val scope: T6.C_2,
    val permissionState: M.t0_2
) : Function0<Any?> {
    override fun invoke(): Any? {
        val permission = Manifest.permission.RECORD_AUDIO
        val permissionResult = e1.a_2.a(context, permission)
        if (permissionResult != 0) {
            // Not granted yet: ask for all permissions
            @Suppress("UNCHECKED_CAST")
            launcher.launch((permissions as Collection<String>).toTypedArray())
            return Unit
        } else {
            C3.t_2.J(
                scope,
                null,
                null,
                FindPhoneToggleCoroutine(context, permissionState, null),
                3
            )
            return Unit
        }
    }
}
