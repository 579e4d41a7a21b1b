/*
 * Renders one cell of the tool grid. Given a cell index, it looks up that tool and draws it with
 * ToolScreens.ToolItem, using an ActionDispatcher built from the item and the four actions as the
 * click handler.
 */
package app.flashlight.screen

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class ToolListContent(
    val items: ArrayList<ToolItemInfo>,
    val primaryAction: Function0<*>,
    val secondaryAction: Function0<*>,
    val tertiaryAction: Function0<*>,
    val quaternaryAction: Function0<*>
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        // The index must lie within items; an out-of-range index throws here.
        val item = items[index]
        val labelString = item.label

        // Rebuild the click handler when the item or any captured action changed
        val onClick = remember(item, primaryAction, secondaryAction, tertiaryAction, quaternaryAction) {
            ActionDispatcher(item, primaryAction, secondaryAction, tertiaryAction, quaternaryAction)
        }

        val tintColor = item.color
        // color.value is the packed ULong of the Compose Color; toLong keeps the same bits, so
        // ToolItem can rebuild the identical Color.
        ToolScreens.ToolItem(labelString, item.iconResId, tintColor.value.toLong(), onClick)
    }
}
