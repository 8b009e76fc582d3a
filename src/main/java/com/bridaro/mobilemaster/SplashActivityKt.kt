/*
 * Builds a privacy-consent checkbox row and schedules the move on from this screen.
 * PrivacyPolicyCheckbox writes the user's tick into a MutableState owned by the caller, then
 * forces its own scope to redraw. startMainActivity logs the direction value and returns early
 * when permissionState is 3. Otherwise it may debounce a start action, then posts a delayed
 * runnable on the main thread.
 */
@file:JvmName("SplashActivityKt")

package com.bridaro.mobilemaster

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentRecomposeScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.actions.ActionRunnable
import com.bridaro.mobilemaster.ui.comonwidget.RoundedCornerCheckbox2
import com.bridaro.mobilemaster.ui.comonwidget.TermsAndPrivacyRow
import com.bridaro.mobilemaster.utils.Debouncer
import com.bridaro.mobilemaster.utils.LogUtil
import kotlin.jvm.internal.Ref

@Composable
fun PrivacyPolicyCheckbox(
    isAgree: MutableState<Boolean>
) {
    // Captured so the change callback can force this scope to recompose right after writing
    // isAgree.
    val recomposeScope = currentRecomposeScope
    Row(
        Modifier.padding(0.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The fourth parameter of the checkbox keeps its default value
        RoundedCornerCheckbox2(
            label = "",
            checked = isAgree.value,
            modifier = Modifier.padding(12.dp),
            checkedColor = Color(0xFF448BFF),
            uncheckedColor = Color.Transparent,
            checkColor = Color.White,
            uncheckedBorderColor = Color.White,
            onValueChange = { isChecked ->
                isAgree.value = isChecked
                recomposeScope.invalidate()
            }
        )
        // Placed after the checkbox, so the terms and privacy row sits to its right in the centred
        // row.
        TermsAndPrivacyRow()
    }
}

fun startMainActivity(
    mContext: Activity,
    startedTimer: Boolean,
    directionContext: Int,
    permissionState: Int
) {
    LogUtil.logDebugTagged(
        "direction",
        "direction start splash MainActivity==$directionContext"
    )
    // A permissionState of 3 stops here, so neither the debounced action nor the delayed runnable
    // is scheduled.
    if (permissionState == 3) {
        return
    }
    // When a timer was already started, the debounce step is skipped, but the delayed runnable
    // below is still posted.
    if (!startedTimer) {
        // The Intent is held in a Ref.ObjectRef, so the action shares one mutable reference to it.
        val mainActivityIntent = Ref.ObjectRef<Intent>().apply { element = Intent() }
        // A new Debouncer gets 1500 ms (3000 / 2) on each call.
        Debouncer(3000L / 2).debounce(
            StartMainClickAction(
                directionContext,
                mainActivityIntent,
                mContext,
                mContext
            )
        )
    }
    // Runs 210 ms later on the main looper, whatever startedTimer is.
    Handler(Looper.getMainLooper()).postDelayed(
        ActionRunnable(mContext, 4),
        210L
    )
}
