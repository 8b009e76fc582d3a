// Stand-in for kotlinx.coroutines' shrunk names: resumes a continuation with a result.
package kotlinx.coroutines.internal

import kotlin.coroutines.Continuation

object oo0XooOO0Xo0Xo_2 {
    fun <T> oo0Xoo0Xo(continuation: Continuation<T>, result: Result<T>, onCancellation: ((Throwable) -> Unit)?) {
        continuation.resumeWith(result)
    }
}
