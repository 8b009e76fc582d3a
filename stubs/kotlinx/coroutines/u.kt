// Stand-in for kotlinx.coroutines' shrunk names: the coroutine of a block run undispatched in a changed context (withContext's, same dispatcher).
package kotlinx.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.internal.InPlaceCoroutine

class u<T>(uCont: Continuation<T>, context: CoroutineContext) : InPlaceCoroutine<T>(uCont, context) {
    /** The context the block runs in. */
    val oo0XooO: CoroutineContext
        get() = context
}
