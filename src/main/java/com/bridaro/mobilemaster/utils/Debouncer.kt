package com.bridaro.mobilemaster.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Click and start timing on the main thread. [debounce] runs an action once [delayMillis] have
 * passed, dropping an earlier one still waiting; [throttle] and [shouldProceed] let one call
 * through and refuse the others until [delayMillis] have passed.
 */
class Debouncer(val delayMillis: Long) {
    val coroutineScope = CoroutineScope(Dispatchers.Main)

    /** True from a call let through until the delay has passed. */
    var executed = false

    private var pending: Job? = null

    fun debounce(action: () -> Unit) {
        pending?.cancel()
        pending = coroutineScope.launch {
            delay(delayMillis)
            action()
        }
    }

    fun throttle(action: () -> Unit) {
        if (shouldProceed()) action()
    }

    fun shouldProceed(): Boolean {
        if (executed) return false
        executed = true
        debounce()
        return true
    }
}
