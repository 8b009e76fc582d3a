/*
 * Wraps FunMediaFolder as an argument-free composable lambda object.
 */
package com.bridaro.mobilemaster.ui.comonwidget

import androidx.compose.runtime.Composable

class FunMediaFolderUpdate : @Composable () -> Unit {
  @Composable
  public override operator fun invoke() {
    FunMediaFolder()
  }
}
