/*
 * Refetches the app config every ten seconds until two minutes have passed since install, then
 * clears the helper's retry flag.
 */
package com.bridaro.mobilemaster.utils

import kotlinx.coroutines.delay

internal class ConfigRetryLoop(
    private val helper: LifecycleHelper,
) {
    suspend fun retryUntilTimeout() {
        while (true) {
            // If the window has already passed, nothing is fetched and the flag is just cleared.
            if (System.currentTimeMillis() - DSCUtils.getInstallTime() >= 120000L) {
                break
            }
            LogUtil.logErrorTagged("CONFIGTES", "retry into getconfig")
            config.AppConfig.fetch()
            helper.isRetryingConfig = true
            delay(10000L)
        }
        helper.isRetryingConfig = false
    }
}
