/*
 * Fetches four file lists via lastFileListsFromSdcard2 on the IO dispatcher, then resumes on the
 * caller's context and overwrites FileManagerViewModel's four cached lists.
 */
package com.bridaro.mobilemaster.junk

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object CacheRefreshFileLists {
    suspend fun run() {
        val lists = withContext(Dispatchers.IO) {
            lastFileListsFromSdcard2()
        }
        // lists holds the image, doc, audio and video files in that order
        var imageFiles = FileManagerViewModel.cachedImageFiles
        // Indexing up to 3 requires lists to hold at least four entries.
        imageFiles = lists[0]
        FileManagerViewModel.cachedImageFiles = imageFiles
        FileManagerViewModel.cachedDocFiles = lists[1]
        FileManagerViewModel.cachedAudioFiles = lists[2]
        FileManagerViewModel.cachedVideoFiles = lists[3]
    }
}
