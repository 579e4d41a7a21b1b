package notifications

import android.app.NotificationChannel

object ChannelTuning {
    // An ongoing service notice puts no badge on the launcher icon
    @JvmStatic
    fun tune(channel: NotificationChannel) {
        channel.setShowBadge(false)
    }
}
