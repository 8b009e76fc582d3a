// Stand-in for kotlinx.coroutines' shrunk names: a standalone coroutine started lazily: its block runs on the first start.
package kotlinx.coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.startCoroutine

class h(parentContext: CoroutineContext, private val block: suspend CoroutineScope.() -> Unit) :
    o(parentContext, false) {
    override fun onStart() {
        block.startCoroutine(this, this)
    }
}
