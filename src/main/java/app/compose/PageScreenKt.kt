/*
 * Builds the page by obtaining a ComposeViewState through viewModel and then rendering the
 * ScreenFlashlightTimer screen with a PageRoutes graph as its content. The route graph is built
 * from that view model, so it has to be created after it.
 */
package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.flashlight.screen.ScreenFlashlightTimer
import callbacks.ContextCallback
import handlers.ContextFunction
import holders.viewModel
import routing.ComposableFunction
import routing.ComposeViewState
import values.ProvidedValue
import widgets.DefaultFactory
import widgets.render

@Composable
fun ShowPage(
    state: String,
    mode: Modifier = Modifier
) {
    // The array is empty, so the spread below passes no ComposableFunction arguments.
    val navigators = arrayOf<ComposableFunction>()
    // The context keys the remembered init callback, so a new context yields a new
    // ContextCallback.
    val context = LocalContext.current
    // Navigation state is saved and restored together with the context
    val navController = viewModel(
        *navigators,
        saver = ProvidedValue(DefaultFactory.factory, ContextFunction(4, context)),
        init = remember(context) { ContextCallback(2, context) }
    ) as ComposeViewState

    // Graph of destinations shown by the navigation host
    val builder = remember(navController) { PageRoutes(navController) }
    // Only the view model, the screen and the route builder are supplied, and every optional slot
    // is passed null.
    render(
        viewModel = navController,
        screen = ScreenFlashlightTimer.INSTANCE,
        modifier = null,
        screenName = null,
        onNavigateTo = null,
        onNavigateHome = null,
        topBarContent = null,
        bottomBarContent = null,
        floatingActionButtonContent = null,
        drawerContent = null,
        snackbarHostContent = null,
        content = builder
    )
}
