package notifications

import android.app.NotificationChannel

object ChannelSetup {
    // The notice of a service that listens with the microphone makes no sound of its own
    @JvmStatic
    fun configure(channel: NotificationChannel) {
        channel.setSound(null, null)
    }
}
