package app.flashlight.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.flashlight.R

// The colours of the gradient bar, from its start to its end
internal val rainbowColors = listOf(
    Color(0xFFFF00C3),
    Color(0xFFAA00FF),
    Color(0xFF005BFF),
    Color(0xFF86FF00),
    Color(0xFFFFDE00),
    Color(0xFFFF6E00),
    Color(0xFFFF1800)
)

// id 0 draws the flashlight icon for a Boolean state, any other id a gradient bar on the given Modifier
@Composable
fun ScreenDecor(
    id: Int,
    any: Any
) {

            when (id) {
                0 -> Image(
                    painter = painterResource(if ((any as MutableState<*>).value as Boolean) R.drawable.ic_flashlight_line_50 else R.drawable.ic_flashlight_line),
                    contentDescription = null
                )
                else -> Box(
                    modifier = (any as Modifier)
                        .padding(horizontal = 20.dp)
                        .background(
                            brush = Brush.horizontalGradient(
                                colors = rainbowColors
                            ),
                            shape = CircleShape
                        )
                )
            }
}
