// Stand-in for kotlinx.coroutines' shrunk names: a coroutine a thread blocks on until it completes (runBlocking's), with that thread's event loop.
package kotlinx.coroutines

import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.CoroutineContext

@OptIn(InternalCoroutinesApi::class)
class oo0Xoo0Xoo_2(
    parentContext: CoroutineContext,
    private val blockedThread: Thread,
    @JvmField val oo0XooOO0XoO: ooOoo_2?
) : AbstractCoroutine<Any?>(parentContext, true, true) {
    @Volatile
    private var outcome: Any? = null

    override fun onCompleted(value: Any?) {
        outcome = value
    }

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        outcome = ooo0XooOO(cause)
    }

    override fun afterCompletion(state: Any?) {
        if (Thread.currentThread() !== blockedThread) LockSupport.unpark(blockedThread)
    }

    /** Cancels the coroutine with [cause]. */
    fun oo0XooO0Xo0Xo0Xo(cause: Throwable): Boolean = cancelCoroutine(cause)

    /** [oooO0Xo0XooO_2] while running, then the result or the failure ([ooo0XooOO]). */
    fun oo0XooOo(): Any? = if (!isCompleted) oooO0Xo0XooO_2 else outcome
}
