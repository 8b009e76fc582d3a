/*
 * Publishes the sorted list to docListLive, then sets isHideLoading to true: at once if over 2400
 * ms passed since currentMilis, otherwise later on the main looper.
 */
package com.bridaro.mobilemaster.junk

import android.os.Handler
import android.os.Looper
import com.bridaro.mobilemaster.modelbean.FileInfo
import kotlin.jvm.internal.Ref

suspend fun FileManagerViewModel.fileListTypeUpdate(
    docListSort: List<FileInfo>,
    currentMilis: Ref.LongRef
) {
    docListLive.value = docListSort.toMutableList()

    if (System.currentTimeMillis() - currentMilis.element > 2400) {
        isHideLoading.postValue(true)
    } else {
        val mainHandler = Handler(Looper.getMainLooper())
        // The delay counts from now, not from currentMilis, so 1000 ms elapsed still waits 2400
        // more.
        mainHandler.postDelayed({
            isHideLoading.value = true
        }, 2400L)

    }
}
