package com.quarolor.find.phone.tool.utils

import android.os.Looper
import android.provider.Settings
import app.ads.AppInfo
import app.ads.KeepAlive
import app.ads.ReferrerHelper
import app.ads2.AdConfig
import app.data.AppHelper
import io.objectbox.BoxStore
import model.device.info.DeviceInfo
import model.remote.config.record.RemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPowerManager
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class RingAppTest {
    private val app = RuntimeEnvironment.getApplication() as RingApp

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // The activity callbacks of the app RingApp configures (attribution registers one)
    private fun activityCallbacks(): List<*> {
        val context = (KeepAlive.lazyPowerManager.value as AppInfo).app
        return ReflectionHelpers.getField<List<*>>(context, "mActivityLifecycleCallbacks").toList()
    }

    @Test
    fun startBuildsTheDefaultStoreAndRunsTheStartupTasks() {
        val store = BoxStore.r!!
        assertSame(store, AppHelper.boxStore)
        store.boxFor(DeviceInfo::class.java)
        val box = store.boxFor(RemoteConfig::class.java)
        val firstOpen = ReferrerHelper.getFirstOpenTime()
        box.put(RemoteConfig(firstOpen - 1, true))

        idle()
        // StartupTask stored this install's record, CleanupJob removed the other one
        assertTrue(AdConfig.box().get(firstOpen)!!.isActive())
        assertNull(AdConfig.box().get(firstOpen - 1))
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld)

        val second = assertThrows(IllegalStateException::class.java) { app.onCreate() }
        assertEquals("Default store was already built before. ", second.message)
    }

    @Test
    fun secureSettingAtOneStopsBeforeAttributionAndTheStartupTasks() {
        idle()
        val wakeLock = ShadowPowerManager.getLatestWakeLock()
        val callbacks = activityCallbacks()
        Settings.Secure.putInt(app.contentResolver, "", 1)

        app.onTerminate()
        app.onCreate()
        val firstOpen = ReferrerHelper.getFirstOpenTime()
        AdConfig.box().put(RemoteConfig(firstOpen - 1, true))
        idle()

        assertNotNull(BoxStore.r)
        assertNull(AdConfig.box().get(firstOpen))
        assertNotNull(AdConfig.box().get(firstOpen - 1))
        assertSame(wakeLock, ShadowPowerManager.getLatestWakeLock())
        assertEquals(callbacks, activityCallbacks())
    }
}
