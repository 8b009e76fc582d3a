package com.bridaro.mobilemaster

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
private fun BoxMiddleContent(
    activity: MainActivity,
    modifier: Modifier
) {
    // Reruns BoxMiddle with the captured modifier.
    activity.BoxMiddle(modifier)
}
