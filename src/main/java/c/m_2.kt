package c

import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge

/** Edge-to-edge display for an activity. */
object m_2 {
    fun a(activity: ComponentActivity) = activity.enableEdgeToEdge()
}
