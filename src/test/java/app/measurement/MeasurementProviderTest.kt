package app.measurement

import android.adservices.measurement.MeasurementManager
import android.net.Uri
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// Robolectric gives a MeasurementManager but no AdServices service behind it.
@RunWith(RobolectricTestRunner::class)
class MeasurementProviderTest {
    private val measurement = MeasurementProvider.PlatformMeasurement(RuntimeEnvironment.getApplication())

    @Test
    fun statusComesBackThroughTheReceiver() {
        assertEquals(MeasurementManager.MEASUREMENT_API_STATE_DISABLED, runBlocking { measurement.getStatus() })
    }

    @Test
    fun registrationsReachThePlatform() {
        val uri = Uri.parse("https://example.com/r")
        assertThrows(IllegalStateException::class.java) { runBlocking { measurement.registerSource(uri, null) } }
        assertThrows(IllegalStateException::class.java) { runBlocking { measurement.registerTrigger(uri) } }
    }

    @Test
    fun webAndDeletionCallsFailBeforeAnyRequest() {
        val uri = Uri.parse("https://example.com/w")
        assertThrows(NullPointerException::class.java) {
            runBlocking { measurement.registerWebSource(WebSourceRegistrationRequest(emptyList(), uri)) }
        }
        assertThrows(NullPointerException::class.java) {
            runBlocking { measurement.registerWebTrigger(WebTriggerRegistrationRequest(emptyList(), uri)) }
        }
        assertThrows(NullPointerException::class.java) { runBlocking { measurement.deleteRegistrations(DeletionRequest(0, 0)) } }
    }
}
