@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flashlight.screen

import app.flashlight.ads.InterstitialListener
import app.flashlight.data.ObjectBoxProvider
import app.flashlight.data.entity.RemoteConfig
import app.flashlight.util.AppProvider

import com.tradplus.ads.open.interstitial.TPInterstitial

class LazyInitializer(val index: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (index) {
            0 -> {
                val c_z = ScreenFlashlightHome::class.java.name
                return i7.e0_2(c_z, ScreenFlashlightHome.INSTANCE, arrayOf<Annotation>())
            }
            1 -> {
                val context = AppProvider.getApp()
                val c_z = C.x_2.j("", "")

                val o_s2 = TPInterstitial(context, c_z)
                C.x_2.j("", "")
                val localAdListener = InterstitialListener()
                localAdListener.interstitial = o_s2
                o_s2.setAdListener(localAdListener)
                return o_s2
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
                val remoteConfig = ObjectBoxProvider.boxStore.boxFor(RemoteConfig::class.java)
                return remoteConfig
            }
        }
    }
}
