/*
 * Share action that hands the URI list held in the shared ref at call time to
 * FileActions.shareItems.
 */
package com.bridaro.mobilemaster.device

import android.content.Context
import android.net.Uri
import kotlin.jvm.internal.Ref

internal class OperationShareAction(
    private val context: Context,
    private val convertUriList: Ref.ObjectRef<List<Uri>>
) : () -> Unit {
    override fun invoke() {
        FileActions.shareItems(context, convertUriList.element)
    }
}
