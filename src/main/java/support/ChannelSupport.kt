package support

object ChannelSupport {
    // The compiled form calls this before the channel is made, with no argument and no result:
    // making the channel needs nothing done first, so there is nothing to do here
    @JvmStatic
    fun prepare() {
    }
}
