/*
 * Keeps one reusable composable lambda for Row content that shows a bold, centred 20sp text, so
 * callers share one instance instead of building one each time.
 */
package app.flashlight.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

object LoadingLambdas {
    val loadingLambda: @Composable RowScope.() -> Unit = {
        androidx.compose.material3.Text(
            text = C.x_2.j("", ""),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 24.sp,
            textAlign = TextAlign.Center
        )
    }
}
