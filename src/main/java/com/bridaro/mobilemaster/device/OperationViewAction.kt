package com.bridaro.mobilemaster.device

import android.content.Context
import android.content.Intent
import android.net.Uri
import kotlin.jvm.internal.Ref

internal class OperationViewAction(
    private val context: Context,
    private val convertUriList: Ref.ObjectRef<List<Uri>>
) : () -> Unit {
    override fun invoke() {
        val uriList = convertUriList.element
        // One ACTION_VIEW activity starts per URI; with an empty list nothing opens.
        uriList.forEach { uri ->
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(uri, "audio/*")
            context.startActivity(intent)
        }
    }
}
