package support

object ChannelSupport {
    // Called before the channel is made: making the channel needs nothing done first, so there is nothing to do here
    @JvmStatic
    fun prepare() {
    }
}
