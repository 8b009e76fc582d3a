/*
 * Clears the referrer-fetched flag, then passes the scope to a BackgroundHelpers call, ignoring
 * any exception either step throws.
 */
package com.bridaro.mobilemaster.utils

import com.bumptech.glide.BackgroundHelpers
import kotlinx.coroutines.CoroutineScope

private inline fun createFireBaseNewReferrer(lifecycleScope: CoroutineScope) {
        try {
            InstallReferrerState.isReferrerFetched = false
            BackgroundHelpers.oo0Xoo0XoOO0Xo(lifecycleScope, null)
        } catch (e: Exception) {
            // Failures are ignored
        }
    }
