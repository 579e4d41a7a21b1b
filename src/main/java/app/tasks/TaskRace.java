/*
 * Combines two tasks into one that completes with whichever input first finishes with a result or
 * an exception. Both inputs feed one shared TaskResultForwarder, whose flag and cancellation
 * source handle the case where both are cancelled.
 */
package app.tasks;

import app.measurement.DirectExecutor;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskRace {
    public static final DirectExecutor continuation = new DirectExecutor();

    public static <T> Task<T> race(Task<T> task, Task<T> task2) {
        CancellationTokenSource cancellationSource = new CancellationTokenSource();
        // The completion source is tied to the token, so cancelling cancellationSource cancels the
        // returned task.
        TaskCompletionSource resultSource = new TaskCompletionSource<>(cancellationSource.getToken());
        AtomicBoolean cancelled = new AtomicBoolean(false);
        TaskResultForwarder forwarder = new TaskResultForwarder(resultSource, cancelled, cancellationSource);
        DirectExecutor continuation = TaskRace.continuation;
        // The same forwarder is attached to both inputs so they share the cancelled flag.
        task.continueWithTask(continuation, forwarder);
        task2.continueWithTask(continuation, forwarder);
        return resultSource.getTask();
    }
}
