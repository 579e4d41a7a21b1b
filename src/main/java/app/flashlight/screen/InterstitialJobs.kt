package app.flashlight.screen

import android.Manifest
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.withResumed
import app.device.AdHelper
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// After the interstitial closed: once the screen is back, asks to show the service's notification
class DelayedLaunch(
    private val owner: LifecycleOwner,
    private val launcher: ActivityResultLauncher<String>,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.withResumed { launcher.launch(Manifest.permission.POST_NOTIFICATIONS) }
    }
}

// Without an interstitial: on to the tools while notifications are allowed, else to the info screen
class ConditionalCallbackJob(
    private val launcher: ActivityResultLauncher<String>,
    private val firstAction: () -> Unit,
    private val secondAction: () -> Unit,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (NotificationManagerCompat.from(AdHelper.app).areNotificationsEnabled()) firstAction() else secondAction()
    }
}
