/*
 * Builds the tool list screen. Four fixed tools (icon resource, tint colour and label) are set up
 * once when the object first loads. ToolItem renders a single tool as a rounded button whose click
 * goes through a remembered ClickAction. ToolScreen draws the full screen: a grey background, a
 * back handler, a header row with a tinted image and a button, and a two-column grid. The four
 * actions are handed only to ToolGridContent, which supplies the grid's content.
 */
package app.flashlight.screen

import android.content.Context

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import app.flashlight.actions.BackHandlerAction
import app.flashlight.actions.ClickAction
import app.flashlight.actions.HeaderButtonAction

object ToolScreens {
    /**
     * Filled once in init and shared by every reader of the object; the entry order is the order
     * tool1 to tool4 below.
     */
    @JvmField
    val tools: ArrayList<ToolItemInfo>

    init {
        val label1 = C.x_2.j("", "")
        // Colours are 0xAARRGGBB with alpha FF, so every tile is opaque.
        val c1 = Color(0xFFF5A69F)
        // ToolItemInfo takes the icon resource id first, then the colour, then the label; the
        // other three tools follow the same order.
        val tool1 = ToolItemInfo(2131558405, c1, label1)

        val label2 = C.x_2.j("", "")
        val c2 = Color(0xFFF5E1B8)
        val tool2 = ToolItemInfo(2131558406, c2, label2)

        val label3 = C.x_2.j("", "")
        val c3 = Color(0xFF7F99E7)
        val tool3 = ToolItemInfo(2131558415, c3, label3)

        val label4 = C.x_2.j("", "")
        val c4 = Color(0xFFA4D8F5)
        val tool4 = ToolItemInfo(2131558409, c4, label4)

        // Assigned at the end of init, so the list holds all four entries before any caller can
        // read it.
        tools = arrayListOf(tool1, tool2, tool3, tool4)
    }

    /**
     * Draws one tool as a full-width button with 10dp rounded corners in the given container
     * colour, with ToolItemContent as its body.
     */
    @JvmStatic
    @Composable
    fun ToolItem(
        label: String,
        iconResId: Int,
        containerColor: Long,
        onClick: Function0<*>,
    ) {
        val fillMaxWidth = Modifier.fillMaxWidth()
        // containerColor carries the raw bits of a Color; toULong restores them, so a value passed
        // as Color.value.toLong() comes back as the same colour.
        val colors = ButtonDefaults.buttonColors(containerColor = Color(containerColor.toULong()))
        val shape = RoundedCornerShape(10.dp)
        val padding = 20f
        val contentPadding = PaddingValues(padding.dp)
        // Keyed on onClick, the same ClickAction is reused across recompositions, and a new
        // wrapper is made only when onClick changes.
        val clickHandler = remember(onClick) { ClickAction(1, onClick) }

        val lambda = ToolItemContent(label, iconResId)
        Button(clickHandler, fillMaxWidth, shape = shape, colors = colors, contentPadding = contentPadding) {
            lambda(this)
        }
    }

    /**
     * Lays out the full tool screen; the four actions are forwarded to the grid content and never
     * called here.
     */
    @JvmStatic
    @Composable
    fun ToolScreen(
        primaryAction: Function0<*>,
        secondaryAction: Function0<*>,
        tertiaryAction: Function0<*>,
        quaternaryAction: Function0<*>,
    ) {
        val baseModifier = Modifier
        val padding = 20f
        val context: Context = LocalContext.current
        // Both header and back actions capture the context from LocalContext and are rebuilt only
        // when that context changes.
        val onBack = remember(context) { BackHandlerAction(2, context) }
        val onHeaderClick = remember(context) { HeaderButtonAction(1, context) }
        // Keyed on all four actions, so the grid content is rebuilt only when one of them changes.
        val gridContent = remember(primaryAction, secondaryAction, tertiaryAction, quaternaryAction) {
            ToolGridContent(primaryAction, secondaryAction, tertiaryAction, quaternaryAction)
        }
        // Modifier order matters: the grey background is drawn over the full size first, then
        // system-bar insets and 20dp vertical padding shrink only the content area.
        Column(
            baseModifier.fillMaxSize().background(Color(0xFFF6F6F6), RectangleShape).systemBarsPadding()
                .padding(vertical = padding.dp),
            Arrangement.Top,
            Alignment.Start
        ) {
            // While this screen is composed, a system back press runs onBack instead of the
            // default back behaviour.
            BackHandler { onBack() }

            // Header row
            Row(
                baseModifier.fillMaxWidth().padding(start = padding.dp),
                Arrangement.SpaceBetween,
                Alignment.CenterVertically
            ) {
                val tint = Color(0xFF333333)
                // The header image is fixed at 200 by 26 dp and tinted with the same dark grey as
                // the tool labels.
                Image(
                    painterResource(2131558417), null, baseModifier.size(200.dp, 26.dp),
                    colorFilter = ColorFilter.tint(tint)
                )
                // Zero content padding keeps the button flush at the row end; its content comes
                // from SettingsLambdas.headerLambda.
                TextButton(onHeaderClick, contentPadding = PaddingValues(0.dp), content = SettingsLambdas.headerLambda)
            }

            // Tool grid
            val spacing = 10f
            // Fixed(2) gives two equal columns, with 10dp between cells in both directions and
            // 20dp padding around the grid.
            LazyVerticalGrid(
                GridCells.Fixed(2),
                contentPadding = PaddingValues(padding.dp),
                verticalArrangement = Arrangement.spacedBy(spacing.dp),
                horizontalArrangement = Arrangement.spacedBy(spacing.dp),
                content = gridContent
            )
        }
    }
}

/** The tool list: [ToolScreens.ToolScreen] under the name the navigation calls. */
@Composable
fun ToolListScreen(
    onRetry: () -> Unit,
    onNavigateToSettings: () -> Unit,
    onNavigateToAbout: () -> Unit,
    onNavigateToHome: () -> Unit
) = ToolScreens.ToolScreen(onRetry, onNavigateToSettings, onNavigateToAbout, onNavigateToHome)
