/*
 * Click handler that checks the record-audio permission. When the permission is missing, it asks
 * for the whole permissions list through the launcher. Otherwise it starts
 * FindPhoneToggleCoroutine in the given scope with the context and state.
 */
package app.flashlight.screen

import android.Manifest
import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope

class PermissionRequester(
    val context: Context,
    val launcher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
    val permissions: List<String>,
    val scope: CoroutineScope,
    val permissionState: MutableState<*>
) : Function0<Any?> {
    override fun invoke(): Any? {
        val permission = Manifest.permission.RECORD_AUDIO
        val permissionResult = ContextCompat.checkSelfPermission(context, permission)
        // checkSelfPermission returns 0 (PERMISSION_GRANTED) when held; any other value, such as
        // -1 for denied, takes the request branch.
        if (permissionResult != 0) {
            // Not granted yet: ask for all permissions
            @Suppress("UNCHECKED_CAST")
            launcher.launch((permissions as Collection<String>).toTypedArray())
            return Unit
        } else {
            // Permission already held: the coroutine starts at once, with no prompt shown.
            builders.BuildersKt.launch(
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
