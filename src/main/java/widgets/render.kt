package widgets

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import routing.ComposeViewState
import kotlin.reflect.KClass
import kotlin.reflect.KType

typealias Transition<T> = AnimatedContentTransitionScope<NavBackStackEntry>.() -> T

/** The navigation host; a null argument takes the host's default. */
@Composable
fun render(
    viewModel: ComposeViewState,
    screen: Any,
    modifier: Modifier?,
    screenName: Alignment?,
    onNavigateTo: KClass<*>?,
    onNavigateHome: Map<KType, NavType<*>>?,
    topBarContent: Transition<EnterTransition>?,
    bottomBarContent: Transition<ExitTransition>?,
    floatingActionButtonContent: Transition<EnterTransition>?,
    drawerContent: Transition<ExitTransition>?,
    snackbarHostContent: Transition<SizeTransform?>?,
    content: NavGraphBuilder.() -> Unit,
) {
    val enter = topBarContent ?: { fadeIn(animationSpec = tween(700)) }
    val exit = bottomBarContent ?: { fadeOut(animationSpec = tween(700)) }
    NavHost(
        viewModel, screen, modifier ?: Modifier, screenName ?: Alignment.TopStart, onNavigateTo,
        onNavigateHome ?: emptyMap(), enter, exit, floatingActionButtonContent ?: enter, drawerContent ?: exit,
        snackbarHostContent, content,
    )
}
