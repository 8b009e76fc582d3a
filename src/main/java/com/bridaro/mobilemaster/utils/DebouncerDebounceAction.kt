package com.bridaro.mobilemaster.utils

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Returns at once; executed is reset later inside coroutineScope, not inline.
 */
internal fun Debouncer.debounce() {
    coroutineScope.launch {
        // Allow the next call once the delay has passed
        delay(delayMillis)
        executed = false
    }
}
