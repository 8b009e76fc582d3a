/*
 * Callable holding a context, URI list and callback; invoking it hands all three, unchanged, to
 * deleteDoc, just as DeleteDocsAction does.
 */
package com.bridaro.mobilemaster.device.doczip

import android.content.Context
import android.net.Uri

internal class DeleteDocsConfirmAction(
        private val `$mContext`: Context,
        private val `$uriList`: List<Uri>,
        private val `$invoke`: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        deleteDoc(`$mContext`, `$uriList`, `$invoke`)
    }
}
