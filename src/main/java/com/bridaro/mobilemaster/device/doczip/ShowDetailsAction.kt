/*
 * Opens one DetailsDialog per selected DocInfo, passing its title, data, formatted size and date
 * as strings, so several selections stack several dialogs and an empty list shows none.
 */
package com.bridaro.mobilemaster.device.doczip

import android.content.Context
import app.ui.DetailsDialog
import com.bridaro.mobilemaster.device.DocInfo
import com.bridaro.mobilemaster.utils.FileStorageUtils
import functions.ClickAction

class ShowDetailsAction(
    private val selectAudioList: List<DocInfo>,
    private val context: Context
    ) : ClickAction {
        override fun invoke() {
            selectAudioList.forEach { photo ->
                DetailsDialog(context, photo.title.toString(), photo.data.toString(),
                    FileStorageUtils.formatFileSize(photo.sizeLong),photo.date.toString()).show()
            }

        }
    }
