package app.measurement

import android.adservices.measurement.MeasurementManager
import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import kotlinx.coroutines.suspendCancellableCoroutine
import callbacks.ContinuationReceiver

sealed class MeasurementProvider {
    @SuppressLint("ClassVerificationFailure", "NewApi")
    class PlatformMeasurement(context: Context) : MeasurementProvider() {

        private val client: MeasurementManager = context.getSystemService(MeasurementManager::class.java)!!

        suspend fun getStatus(): Int = suspendCancellableCoroutine { c ->
            client.getMeasurementApiStatus(DirectExecutor(), ContinuationReceiver(c))
        }

        suspend fun registerTrigger(uri: Uri) {
            suspendCancellableCoroutine<Any> { c ->
                client.registerTrigger(uri, DirectExecutor(), ContinuationReceiver(c))
            }
        }

        suspend fun registerSource(uri: Uri, inputEvent: InputEvent?) {
            suspendCancellableCoroutine<Any> { c ->
                client.registerSource(uri, inputEvent, DirectExecutor(), ContinuationReceiver(c))
            }
        }

        // Fails before any request reaches the platform.
        suspend fun registerWebSource(request: WebSourceRegistrationRequest) {
            suspendCancellableCoroutine<Any> {
                WebSourceSupport.prepare()
                throw NullPointerException()
            }
        }

        // Fails before any request reaches the platform.
        suspend fun registerWebTrigger(request: WebTriggerRegistrationRequest) {
            suspendCancellableCoroutine<Any> {
                WebTriggerSupport.prepare()
                throw NullPointerException()
            }
        }

        // Fails before any request reaches the platform.
        suspend fun deleteRegistrations(request: DeletionRequest) {
            suspendCancellableCoroutine<Any> {
                DeletionSupport.prepare()
                throw NullPointerException()
            }
        }
    }

}
