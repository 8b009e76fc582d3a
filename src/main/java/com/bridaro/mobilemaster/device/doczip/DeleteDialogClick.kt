/*
 * On click, it shows a LottieDialog with the delete animation and logs two analytics events. It
 * then posts an OperationDialogTask to the main looper to run 2400 ms later. The dialog sits in a
 * Ref, so the delayed task can dismiss it once the delete and refresh have been started.
 */
package com.bridaro.mobilemaster.device.doczip

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.bridaro.mobilemaster.device.AudioInfo
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.EventReporter
import unnamed.LottieDialog

/**
 * Shows the delete animation dialog, then deletes the selected files after a delay.
 */
internal class DeleteDialogClick(
    private val context: Context,
    private val uriList: List<AudioInfo>,
    private val onDone: () -> Unit,
    private val zipViewModel: ZipViewModel,
    private val value: Int,
) : () -> Unit {
    override fun invoke() {
        val dialog = Ref.ObjectRef<LottieDialog>()
        dialog.element = LottieDialog(context, "delete.json", NoOpAction)
        dialog.element.show()

        EventReporter.logEvent("CLICK_DELETE")

        val handler = Handler(Looper.getMainLooper())

        // Both log calls run immediately; only the deletion waits out the 2400 ms delay.
        handler.postDelayed(
            {
                OperationDialogTask(context, uriList, onDone, dialog, zipViewModel, value).invoke()
            },
            2400,
        )
        EventReporter.logEvent("delete_click")
    }
}
