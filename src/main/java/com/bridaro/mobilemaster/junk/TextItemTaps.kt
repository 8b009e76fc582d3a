/*
 * Routes long press to click(true) and single tap to click(false).
 */
package com.bridaro.mobilemaster.junk

import android.util.Log
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * 长按时回调 true，单击时回调 false
 */
internal suspend fun PointerInputScope.detectTextItemTaps(click: (Boolean) -> Unit) {
    // Passing an empty onDoubleTap still makes single taps wait out the double-tap timeout before
    // onTap runs.
    detectTapGestures(
        onDoubleTap = {},
        onLongPress = {
            click(true)
            Log.i("TAG", "onLongClick ")
        },
        onPress = { },
        onTap = {
            click(false)
        },
    )
}
