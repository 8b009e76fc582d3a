/*
 * Click handler object whose every invocation calls openCategory with the fixed label "Videos",
 * the held context and the shared StorageViewModel.
 */
package com.bridaro.mobilemaster.ui.comonwidget

import android.content.Context
import androidx.compose.runtime.State
import com.bridaro.mobilemaster.junk.vm.StorageViewModel

class FunMediaFolderClickVideos(
    private val context: Context,
    private val model: StorageViewModel,
    private val isHasPms: State<Boolean>,
) : () -> Unit {
  /**
   * Called when the click action is triggered.
   */
  public override fun invoke() {
    isHasPms.value
    openCategory("Videos", context, model)
  }
}
