/*
 * Continuation shared by both inputs of TaskRace.race that copies an input's outcome into the
 * combined completion source.
 */
package app.tasks;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskResultForwarder implements Continuation {
    public final TaskCompletionSource resultSource;
    public final AtomicBoolean cancelled;
    public final CancellationTokenSource cancellationSource;

    public TaskResultForwarder(TaskCompletionSource resultSource,
                               AtomicBoolean cancelled,
                               CancellationTokenSource cancellationSource) {
        this.resultSource = resultSource;
        this.cancelled = cancelled;
        this.cancellationSource = cancellationSource;
    }

    @Override
    public final Object then(Task task) {
        if (task.isSuccessful()) {
            // trySetResult and trySetException do nothing once the combined task is set, so the
            // first input to finish wins; if one succeeds and the other later fails, the result
            // stays. A cancelled input followed by a successful one still yields the success.
            resultSource.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            resultSource.trySetException(task.getException());
        } else if (cancelled.getAndSet(true)) {
            // Only the second cancelled input cancels the combined task.
            cancellationSource.cancel();
        }
        // A completed task is returned in every branch, so the tasks chained in race do not fail
        // because of this continuation.
        return Tasks.forResult(null);
    }
}
