// Stand-in for kotlinx.coroutines' shrunk names: installs and restores a context's thread-context elements around a block.
package kotlinx.coroutines.internal

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

object ThreadContextSwap {
    /** Installs each ThreadContextElement of [context]; returns what [restoreThreadContext] restores. */
    @Suppress("UNCHECKED_CAST")
    fun updateThreadContext(context: CoroutineContext, countOrElement: Any?): Any? =
        context.fold(ArrayList<Pair<ThreadContextElement<Any?>, Any?>>()) { acc, element ->
            if (element is ThreadContextElement<*>) {
                val e = element as ThreadContextElement<Any?>
                acc.add(e to e.updateThreadContext(context))
            }
            acc
        }

    @Suppress("UNCHECKED_CAST")
    fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
        val saved = oldState as? List<Pair<ThreadContextElement<Any?>, Any?>> ?: return
        for ((element, state) in saved.asReversed()) element.restoreThreadContext(context, state)
    }
}
