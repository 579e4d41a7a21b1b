package app.flashlight.screen

import androidx.compose.foundation.lazy.grid.LazyGridScope

/** The tool grid's content: a tile for each of [ToolScreens.tools]. */
class ToolGridContent(
    val primaryAction: Function0<*>,
    val secondaryAction: Function0<*>,
    val tertiaryAction: Function0<*>,
    val quaternaryAction: Function0<*>
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        val content = ToolListContent(ToolScreens.tools, primaryAction, secondaryAction, tertiaryAction, quaternaryAction)
        scope.items(ToolScreens.tools.size) { index -> content(this, index) }
    }
}
