package com.bridaro.mobilemaster.junk

import android.content.Context
import android.content.Intent
import com.bridaro.mobilemaster.device.display.DisplayActivity
import kotlinx.coroutines.ooo0XooooO_2

class DisplayClickAction(
    private val context : Context
) : () -> Unit {
    /**
     * No FLAG_ACTIVITY_NEW_TASK is set, so context must be an Activity.
     */
    override fun invoke() {
        ooo0XooooO_2.oo0Xoo0XoOOo("click_display")
        val intent = Intent(context, DisplayActivity::class.java)
        context.startActivity(intent)
    }
}
