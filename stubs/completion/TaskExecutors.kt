// Stand-in for kotlinx-coroutines-play-services (its shrunk names): the executor a task's completion listener runs on.
package completion

import java.util.concurrent.Executor

object TaskExecutors {
    /** Runs the listener on the thread that completes the task. */
    @JvmField
    val executor: Executor = Executor { it.run() }
}
