// Stand-in for kotlinx.coroutines' shrunk names: the coroutine of a block run in the caller's own context (a scope's); its end resumes the caller.
package kotlinx.coroutines.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.AbstractCoroutine

@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
open class InPlaceCoroutine<T>(@JvmField val uCont: Continuation<T>, context: CoroutineContext) :
    AbstractCoroutine<T>(context, true, true) {
    @Volatile
    private var outcome: Result<T>? = null

    override fun onCompleted(value: T) {
        outcome = Result.success(value)
    }

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        outcome = Result.failure(cause)
    }

    /** The caller's continuation gets the block's result or failure, on its own dispatcher. */
    override fun afterCompletion(state: Any?) {
        outcome?.let { uCont.intercepted().resumeWith(it) }
    }

    override fun afterResume(state: Any?) {
        outcome?.let { uCont.resumeWith(it) }
    }
}
