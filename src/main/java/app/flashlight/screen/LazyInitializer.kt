/*
 * Builds one of four objects, selected by index, each time invoke runs. The four are a serializer
 * for the home-screen singleton, an interstitial ad wired to its own listener, a fixed six-entry
 * string list, and the ObjectBox box for RemoteConfig. The class keeps no result itself, so any
 * caching is left to whoever holds the call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flashlight.screen

import app.flashlight.ads.InterstitialListener
import app.flashlight.data.ObjectBoxProvider
import app.flashlight.data.entity.RemoteConfig
import app.flashlight.util.AppProvider

import com.tradplus.ads.open.interstitial.TPInterstitial
import kotlinx.serialization.internal.ObjectSerializer

class LazyInitializer(val index: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (index) {
            0 -> {
                val serialName = ScreenFlashlightHome::class.java.name
                // ObjectSerializer pairs the class name with the singleton, so decoding yields
                // that same ScreenFlashlightHome.INSTANCE and never a new object.
                return ObjectSerializer(serialName, ScreenFlashlightHome.INSTANCE, arrayOf<Annotation>())
            }
            1 -> {
                val context = AppProvider.getApp()
                val adUnitId = C.x_2.j("", "")

                val interstitial = TPInterstitial(context, adUnitId)
                C.x_2.j("", "")
                val localAdListener = InterstitialListener()
                // The listener is given the interstitial before it is registered on it, so the two
                // end up referring to each other.
                localAdListener.interstitial = interstitial
                interstitial.setAdListener(localAdListener)
                return interstitial
            }
            2 -> {
                return arrayListOf(
                    C.x_2.j("", ""),
                    C.x_2.j("", ""),
                    C.x_2.j("", ""),
                    C.x_2.j("", ""),
                    C.x_2.j("", ""),
                    C.x_2.j("", "")
                )
            }
            else -> {
                // Every index other than 0, 1 or 2 returns this box.
                val remoteConfig = ObjectBoxProvider.boxStore.boxFor(RemoteConfig::class.java)
                return remoteConfig
            }
        }
    }
}
