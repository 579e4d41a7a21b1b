package holders

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable

/** A value remembered across recreation with [saver]. */
@Composable
fun <T : Any> viewModel(vararg inputs: Any?, saver: Saver<T, out Any>, init: () -> T): T =
    rememberSaveable(*inputs, saver = saver, init = init)
