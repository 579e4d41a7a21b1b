package widgets

import android.os.Bundle
import androidx.compose.runtime.saveable.SaverScope
import routing.ComposeViewState

/** Saves the navigation state. */
object DefaultFactory {
    val factory: SaverScope.(ComposeViewState) -> Bundle? = { it.saveState() }
}
