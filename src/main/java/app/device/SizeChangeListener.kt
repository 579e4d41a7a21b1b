package app.device

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class SizeChangeListener(
    private val density: Density,
    private val sizeWDp: MutableState<Dp>,
    private val sizeHDp: MutableState<Dp>,
): (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val coordinates = p1 as LayoutCoordinates
        val widthDp = with(density) { coordinates.size.width.toDp() }
        sizeWDp.value = widthDp
        val heightDp = with(density) { coordinates.size.height.toDp() }
        sizeHDp.value = heightDp
    }
}
