// Stand-in for kotlinx.coroutines' shrunk names: a private event loop: tasks dispatched to it run on the thread that processes it.
package kotlinx.coroutines

import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.CoroutineContext

open class ThreadEventLoop : CoroutineDispatcher() {
    private val queue = ConcurrentLinkedQueue<Runnable>()
    @Volatile
    private var owner: Thread? = null
    private var useCount = 0

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        queue.add(block)
        owner?.let { if (it !== Thread.currentThread()) LockSupport.unpark(it) }
    }

    /** The calling thread starts using the loop. */
    fun incrementUseCount(unconfined: Boolean) {
        useCount++
        owner = Thread.currentThread()
    }

    /** The calling thread stops using the loop. */
    fun decrementUseCount(unconfined: Boolean) {
        if (--useCount <= 0) owner = null
    }

    /** Runs one queued task; returns 0 while more wait, else how long the thread may park. */
    fun processNextEvent(): Long {
        queue.poll()?.run()
        return if (queue.isEmpty()) Long.MAX_VALUE else 0L
    }
}
