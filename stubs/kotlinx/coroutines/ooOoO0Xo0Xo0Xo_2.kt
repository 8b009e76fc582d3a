// Stand-in for kotlinx.coroutines' shrunk names: the coroutine of a block run on another dispatcher (withContext's): the caller either suspends or takes the finished result.
package kotlinx.coroutines

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted

@OptIn(InternalCoroutinesApi::class)
class ooOoO0Xo0Xo0Xo_2<T>(@JvmField val uCont: Continuation<T>, context: CoroutineContext) :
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
        outcome = ooo0XooOO(cause)
    }

    override fun afterCompletion(state: Any?) {
        afterResume(state)
    }

    override fun afterResume(state: Any?) {
        // The block finished before the caller decided: the caller reads the result itself.
        if (oo0XooOO0XoO.compareAndSet(this, 0, 2)) return
        val result = outcome
        @Suppress("UNCHECKED_CAST")
        uCont.intercepted().resumeWith(
            if (result is ooo0XooOO) Result.failure(result.oo0Xoo0Xo0XoOO) else Result.success(result as T)
        )
    }

    /** [oooO0Xo0XooO_2] while running, then the result or the failure ([ooo0XooOO]). */
    fun oo0XooOo(): Any? = if (!isCompleted) oooO0Xo0XooO_2 else outcome

    companion object {
        @JvmField
        val oo0XooOO0XoO: AtomicIntegerFieldUpdater<ooOoO0Xo0Xo0Xo_2<*>> =
            AtomicIntegerFieldUpdater.newUpdater(ooOoO0Xo0Xo0Xo_2::class.java, "decision")
    }
}
