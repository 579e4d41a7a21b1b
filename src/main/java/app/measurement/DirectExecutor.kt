package app.measurement

import java.util.concurrent.Executor

// Runs each command at once on the calling thread.
class DirectExecutor : Executor {
    override fun execute(command: Runnable) {
        command.run()
    }
}
