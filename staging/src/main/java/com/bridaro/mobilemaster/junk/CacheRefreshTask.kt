package com.bridaro.mobilemaster.junk

import com.bridaro.mobilemaster.utils.FileStorageUtils
import kotlinx.coroutines.Dispatchers

internal object CacheRefreshTask {
    /**
     * The list refresh runs through launchCoroutine on the IO dispatcher.
     */
    suspend fun run() {
        FileStorageUtils.launchCoroutine(Dispatchers.IO) {
            CacheRefreshFileLists.run()
        }
    }
}
