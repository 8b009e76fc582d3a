package com.applovin.impl.adview

import android.content.Context
import app.ui.DetailsDialog
import com.bridaro.mobilemaster.utils.FileStorageUtils
import kotlin.jvm.internal.Ref

/**
 * Shows the details dialog of one file that OperationFetchInfoAction read from MediaStore, posted
 * to the main looper. The path is read when the runnable runs.
 */
class ShowFileDetailsRunnable(
    private val context: Context,
    private val name: String?,
    private val pathString: Ref.ObjectRef<String>,
    private val size: Long,
    private val formattedDate: String?
) : Runnable {
    override fun run() {
        DetailsDialog(context, name.toString(), pathString.element, FileStorageUtils.formatFileSize(size), formattedDate.toString()).show()
    }
}
