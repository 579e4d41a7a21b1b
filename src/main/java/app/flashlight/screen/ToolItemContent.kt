/*
 * Lays out the body of a tool button: a full-width column with the label in bold 16sp dark grey
 * text, a 20dp gap, and the icon drawn from a resource id beneath it.
 */
package app.flashlight.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class ToolItemContent(
    val label: String,
    val iconResId: Int
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // Modifier is the empty companion, so fillMaxWidth and height below build separate chains
        // and the spacer does not inherit the full width.
        val modifier = Modifier
        val fillMaxWidth = modifier.fillMaxWidth()
        Column(fillMaxWidth, Arrangement.Top, Alignment.Start) {
            val fontSize = 16.sp
            val fontWeight = FontWeight.Bold
            // A 20sp line height over 16sp text adds 4sp of vertical room per line.
            val lineHeight = 20.sp
            // 0xFF333333 is ARGB: full alpha with equal dark red, green and blue, giving an opaque
            // dark grey.
            val textColor = Color(0xFF333333)
            Text(label, color = textColor, fontSize = fontSize, fontWeight = fontWeight, lineHeight = lineHeight)

            // Spacer
            Spacer(modifier.height(20.dp))

            // A null content description marks the icon as decorative for accessibility; the label
            // above carries its meaning.
            Image(painterResource(iconResId), null)
        }
    }
}
