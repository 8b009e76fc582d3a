package com.bridaro.mobilemaster.junk

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object CacheRefreshTask {
    /**
     * The list refresh runs through withContext on the IO dispatcher.
     */
    suspend fun run() {
        withContext(Dispatchers.IO) {
            CacheRefreshFileLists.run()
        }
    }
}
