package com.bridaro.mobilemaster

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource

/**
 * MainActivity's content: the status frame in F9F9F9 around InitBody; the other arguments keep
 * their defaults.
 */
@Composable
internal fun OnCreateContent(
    activity: MainActivity
) {
    activity.initViewStatus(stateBarColor = colorResource(R.color.colorf9f9f9))
}
