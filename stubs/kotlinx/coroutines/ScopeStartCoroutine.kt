// Stand-in for kotlinx.coroutines' shrunk names: a standalone coroutine (the scope-start variant); an uncaught failure goes to the context's handler.
package kotlinx.coroutines

import kotlin.coroutines.CoroutineContext

@OptIn(InternalCoroutinesApi::class)
open class ScopeStartCoroutine(parentContext: CoroutineContext, active: Boolean) :
    AbstractCoroutine<Unit>(parentContext, true, active) {
    override fun handleJobException(exception: Throwable): Boolean {
        handleCoroutineException(context, exception)
        return true
    }
}
