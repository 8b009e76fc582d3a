package com.bridaro.mobilemaster.device

import android.content.Context
import android.net.Uri
import com.bridaro.mobilemaster.utils.FileStorageUtils
import kotlinx.coroutines.Dispatchers

class DeleteFileLambda(private val uriList: List<Uri>, private val mContext: Context) {
    suspend operator fun invoke(){
        // The deletes go through FileStorageUtils.ioThread with Dispatchers.IO, so call this from
        // a coroutine.
        FileStorageUtils.ioThread(Dispatchers.IO) {
        DeleteFileUriLambda(uriList, mContext)()
        }
    }
}
