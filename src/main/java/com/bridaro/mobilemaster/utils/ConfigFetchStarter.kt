/*
 * Moves the config retry loop onto the IO dispatcher, and start suspends until that loop ends.
 */
package com.bridaro.mobilemaster.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ConfigFetchStarter(
    private val helper: LifecycleHelper,
) {
    suspend fun start() {
        withContext(Dispatchers.IO) {
            ConfigRetryLoop(helper).retryUntilTimeout()
        }
    }
}
