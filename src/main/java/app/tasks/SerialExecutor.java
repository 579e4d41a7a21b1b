/*
 * Runs enqueued runnables one after another on a shared ExecutorService by chaining each onto the
 * task returned by the previous enqueue call.
 */
package app.tasks;

import workers.RunnableContinuation;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor implements Executor {
    public Task<?> lastTask;
    public final Object lock = new Object();
    public final ExecutorService executor;

    public SerialExecutor(ExecutorService executor) {
        // Starting from an already completed task lets the first enqueued runnable start at once.
        this.lastTask = Tasks.forResult(null);
        this.executor = executor;
    }

    // Chains the runnable after the previously enqueued task.
    public final Task<Void> enqueue(Runnable runnable) {
        // The lock makes reading and replacing lastTask one step, so two concurrent callers never
        // chain onto the same task.
        synchronized (lock) {
            Task continueWithTask =
                    lastTask.continueWithTask(executor, new RunnableContinuation(runnable));
            lastTask = continueWithTask;
            return continueWithTask;
        }
    }

    // Runs directly on the executor, outside the chain.
    @Override
    public final void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
