package app.flashlight.actions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Shared callback; [kind] selects the action performed on [payload].
 */
class HeaderButtonAction(
    val kind: Int,
    val payload: Any?
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> { // the settings button: this app's page of the system settings
                val context = payload as Context
                context.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                )
            }
        }
    }
}
