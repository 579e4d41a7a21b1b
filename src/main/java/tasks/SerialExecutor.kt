package tasks

import java.util.concurrent.Executors

typealias SerialExecutor = app.tasks.SerialExecutor

// A serial executor over a pool of the given number of threads.
fun SerialExecutor(threads: Int): SerialExecutor = SerialExecutor(Executors.newFixedThreadPool(threads))
