/*
 * Composable that hands off to the activity's InitBody with no arguments.
 */
package com.bridaro.mobilemaster

import androidx.compose.runtime.Composable

@Composable
fun initBodyRecompose(activity: MainActivity) {
    activity.InitBody()
}
