/*
 * Composable that renders the given activity's ShowAppsChooseDialog.
 */
package com.bridaro.mobilemaster

import androidx.compose.runtime.Composable

/**
 * Replays ShowAppsChooseDialog.
 */
@Composable
private fun ShowAppsChooseDialogLambda(
    activity: MainActivity
) {
    activity.ShowAppsChooseDialog()
}
