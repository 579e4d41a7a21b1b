/*
 * Handles the map returned by a multiple-permission request. Only when record-audio is marked
 * granted does it start FindPhoneNotifyCoroutine in the scope; otherwise it returns without doing
 * anything.
 */
package app.flashlight.screen

import android.Manifest
import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class PermissionResultHandler(
    val scope: CoroutineScope,
    val context: Context,
    val permissionState: MutableState<*>
) : Function1<Any?, Any?> {
    override fun invoke(result: Any?): Any? {
        // A missing record-audio entry counts as denied, just like false; a non-map result or a
        // non-Boolean value throws on the cast.
        @Suppress("UNCHECKED_CAST")
        val granted = (result as Map<Any?, Any?>).getOrDefault(
            Manifest.permission.RECORD_AUDIO,
            false
        ) as Boolean

        if (!granted) {
            return Unit
        } else {
            builders.BuildersKt.launch(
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
