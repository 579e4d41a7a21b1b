/*
 * Keeps two composable lambdas as fields of a singleton so callers reuse one instance each instead
 * of building new ones. The first draws the ic_right drawable inside a Row, and the second draws a
 * bold white headline on a banner for a lazy list item.
 */
package app.flashlight.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * In the text lambda, width and bottom padding come first. The banner is then painted scaled to
 * fit, and the inner 20dp and 40dp padding insets only the text inside it.
 */
object AboutLambdas {
    // Cache the image lambda
    val iconLambda: @Composable RowScope.() -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_right),
            contentDescription = null
        )
    }

    // Cache the text lambda
    val textLambda: @Composable LazyItemScope.() -> Unit = {
        androidx.compose.material3.Text(
            text = C.x_2.j("", ""),
            color = Color.White,
            fontWeight = FontWeight.Bold,
            fontSize = 18.sp,
            lineHeight = 26.sp,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 10.dp)
                .paint(painterResource(R.drawable.banner), contentScale = ContentScale.Fit)
                .padding(20.dp, 40.dp)
        )
    }
}
