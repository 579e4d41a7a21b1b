package callbacks

import android.os.OutcomeReceiver
import androidx.annotation.RequiresApi
import androidx.core.os.asOutcomeReceiver
import kotlin.coroutines.Continuation

@RequiresApi(31)
fun <R, E : Throwable> ContinuationReceiver(continuation: Continuation<R>): OutcomeReceiver<R, E> =
    continuation.asOutcomeReceiver()
