package notifications

import android.app.NotificationChannel
import android.app.NotificationManager

object ChannelFactory {
    @JvmStatic
    fun create(id: String, name: CharSequence): NotificationChannel {
        return NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT)
    }
}
