// Stand-in for kotlinx.coroutines' shrunk names: a coroutine's debug name as a context element.
package kotlinx.coroutines

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class oo0Xooo0XoOO_2(val name: String) : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<oo0Xooo0XoOO_2>

    override fun toString(): String = "CoroutineName($name)"
}
