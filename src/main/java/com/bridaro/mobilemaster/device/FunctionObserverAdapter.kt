/*
 * Wraps a function as an Observer that forwards each value to it. Equality and hash follow the
 * wrapped function, so two adapters around the same function are equal.
 */
package com.bridaro.mobilemaster.device

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter<T>(val function: (T) -> Unit, val kind: Int) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) {
        function.invoke(t)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
    }

}
