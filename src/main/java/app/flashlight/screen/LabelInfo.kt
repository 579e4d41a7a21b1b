/*
 * An immutable value holding a label, a drawable id and a colour, also usable as ToolItemInfo.
 */
package app.flashlight.screen

import androidx.compose.ui.graphics.Color

data class LabelInfo(@JvmField val label: String, val iconResId: Int, val color: Color) {
    /**
     * Takes the same three values in a different order and forwards them to the primary
     * constructor.
     */
    constructor(iconResId: Int, color: Color, label: String) : this(label, iconResId, color)
}

typealias ToolItemInfo = LabelInfo
