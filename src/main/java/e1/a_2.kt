package e1

import android.content.Context
import androidx.core.content.ContextCompat

/** androidx.core.content.ContextCompat's permission check under the name the app's files use. */
object a_2 {
    @JvmStatic
    fun a(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}
