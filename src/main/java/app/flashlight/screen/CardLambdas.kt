/*
 * Holds one reusable row-scoped composable lambda that draws a single image from a fixed resource
 * id with no content description; HomeContent uses it as a button body.
 */
package app.flashlight.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

object CardLambdas {
    @JvmField
    val cardContent: @Composable RowScope.() -> Unit = {
        Image(
            painter = painterResource(2131558404),
            contentDescription = null,
        )
    }
}
