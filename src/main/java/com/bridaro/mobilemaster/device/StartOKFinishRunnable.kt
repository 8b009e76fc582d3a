/*
 * Starts FinishPageActivity from the given Activity. It then posts DeferredActionRunnable, with
 * the dialog reference, to the main looper 150 ms after that launch request.
 */
package com.bridaro.mobilemaster.device

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import kotlin.jvm.internal.Ref
import unnamed.LottieDialog

class StartOKFinishRunnable(private val context: Activity, private val dialog: Ref.ObjectRef<LottieDialog>) : Function0<Unit> {
    override fun invoke() {
        context.startActivity(Intent(context, FinishPageActivity::class.java))
        Handler(Looper.getMainLooper()).postDelayed(DeferredActionRunnable(dialog, 0, context), 150L)
    }
}
