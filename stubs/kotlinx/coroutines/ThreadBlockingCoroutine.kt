// Stand-in for kotlinx.coroutines' shrunk names: a coroutine a thread blocks on until it completes (runBlocking's), with that thread's event loop.
package kotlinx.coroutines

import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.CoroutineContext

@OptIn(InternalCoroutinesApi::class)
class ThreadBlockingCoroutine(
    parentContext: CoroutineContext,
    private val blockedThread: Thread,
    @JvmField val eventLoop: ThreadEventLoop?
) : AbstractCoroutine<Any?>(parentContext, true, true) {
    @Volatile
    private var outcome: Any? = null

    override fun onCompleted(value: Any?) {
        outcome = value
    }

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        outcome = FailedOutcome(cause)
    }

    override fun afterCompletion(state: Any?) {
        if (Thread.currentThread() !== blockedThread) LockSupport.unpark(blockedThread)
    }

    /** Cancels the coroutine with [cause]. */
    fun cancelWith(cause: Throwable): Boolean = cancelCoroutine(cause)

    /** [StillRunning] while running, then the result or the failure ([FailedOutcome]). */
    fun outcomeOrRunning(): Any? = if (!isCompleted) StillRunning else outcome
}
