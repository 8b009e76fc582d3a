// Stand-in for kotlinx.coroutines' shrunk names: the coroutine of a block run on another dispatcher (withContext's): the caller either suspends or takes the finished result.
package kotlinx.coroutines

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted

@OptIn(InternalCoroutinesApi::class)
class DispatchSwitchCoroutine<T>(@JvmField val uCont: Continuation<T>, context: CoroutineContext) :
    AbstractCoroutine<T>(context, true, true) {
    /** 0: undecided, 1: the caller suspended, 2: the block finished first. */
    @Volatile
    @JvmField
    var decision: Int = 0

    @Volatile
    private var outcome: Any? = null

    override fun onCompleted(value: T) {
        outcome = value
    }

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        outcome = FailedOutcome(cause)
    }

    override fun afterCompletion(state: Any?) {
        afterResume(state)
    }

    override fun afterResume(state: Any?) {
        // The block finished before the caller decided: the caller reads the result itself.
        if (DECISION.compareAndSet(this, 0, 2)) return
        val result = outcome
        @Suppress("UNCHECKED_CAST")
        uCont.intercepted().resumeWith(
            if (result is FailedOutcome) Result.failure(result.cause) else Result.success(result as T)
        )
    }

    /** [StillRunning] while running, then the result or the failure ([FailedOutcome]). */
    fun outcomeOrRunning(): Any? = if (!isCompleted) StillRunning else outcome

    companion object {
        @JvmField
        val DECISION: AtomicIntegerFieldUpdater<DispatchSwitchCoroutine<*>> =
            AtomicIntegerFieldUpdater.newUpdater(DispatchSwitchCoroutine::class.java, "decision")
    }
}
