/*
 * Given a new name, passes a mutable copy of the Uri list to FileActions.renameMediaFiles, with
 * RenameItemsResultLambda handling the outcome and iNewName getting the name on success.
 */
package com.bridaro.mobilemaster.device

import android.content.Context
import android.net.Uri

class RenameItemsDialogLambda (
    private val mContext: Context,
    private val uriList: List<Uri>,
    private val iNewName: (String) -> Unit
) : (String) -> Unit {

    override fun invoke(newName: String) {
        FileActions.renameMediaFiles(
            mContext,
            uris = uriList.toMutableList(),
            newName,
            RenameItemsResultLambda(iNewName, mContext)
        )
    }
}
