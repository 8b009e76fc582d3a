// Stand-in for kotlinx.coroutines' shrunk names: the scope-start coroutine started lazily: its block runs on the first start.
package kotlinx.coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.startCoroutine

class g(parentContext: CoroutineContext, private val block: suspend CoroutineScope.() -> Unit) :
    ScopeStartCoroutine(parentContext, false) {
    override fun onStart() {
        block.startCoroutine(this, this)
    }
}
