package com.bridaro.mobilemaster.device

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteFileLambda(private val uriList: List<Uri>, private val mContext: Context) {
    suspend operator fun invoke(){
        // The deletes run on Dispatchers.IO, so call this from
        // a coroutine.
        withContext(Dispatchers.IO) {
        DeleteFileUriLambda(uriList, mContext)()
        }
    }
}
