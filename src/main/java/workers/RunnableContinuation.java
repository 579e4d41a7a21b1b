package workers;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

// Runs the runnable once the previous task is done, whatever its outcome.
public final class RunnableContinuation implements Continuation {
    public final Runnable runnable;

    public RunnableContinuation(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final Object then(Task task) {
        runnable.run();
        return Tasks.forResult(null);
    }
}
