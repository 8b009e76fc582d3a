/*
 * Packs a deferred call into a Runnable: a constructor captures up to three objects and an opcode,
 * and run() later casts them to the types that opcode expects and hands them to one target method.
 * Callers must pair each opcode with objects of matching types, because a mismatch only shows up
 * as a ClassCastException when run() executes, not when the runnable is built. Most branches just
 * forward the three objects. The task-completion, intent-handling and delete-result branches carry
 * their own logic. Any opcode without its own branch, including 0, 1 and anything above 25, falls
 * through to the WebView branch.
 */
package androidx.room

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.webkit.ValueCallback
import android.widget.ImageView
import com.bridaro.mobilemaster.ui.comonwidget.BooleanCallback
import functions.ClickAction
import com.applovin.exoplayer2.b.g
import com.applovin.exoplayer2.c.h
import com.applovin.exoplayer2.h.m
import com.applovin.exoplayer2.h.q
import com.applovin.exoplayer2.m.n
import com.applovin.exoplayer2.v
import com.applovin.impl.adview.d
import com.applovin.impl.mediation.d.b
import com.applovin.impl.privacy.a.c
import com.applovin.impl.privacy.a.e
import com.applovin.impl.sdk.network.f
import com.applovin.impl.sdk.network.i
import com.applovin.impl.sdk.utils.l
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdReviewListener
import com.applovin.sdk.AppLovinPostbackListener
import com.google.android.gms.common.util.BiConsumer
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.EnhancedIntentService
import com.bridaro.mobilemaster.R
import com.bridaro.mobilemaster.device.FileActions
import com.bridaro.mobilemaster.http.ResponseCallback
import com.tenjin.android.store.TenjinDatasource
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.operation.load.LoadOperationState
import com.unity3d.services.core.properties.SdkProperties
import com.unity3d.services.core.webview.WebView
import consumers.KeyedValue
import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref
import taskutil.TaskCompletionContinuation
import unnamed.LottieDialog

/**
 * Runnable that performs one of several deferred calls, selected by [opcode],
 * on the captured [owner], [value] and [argument].
 */
class oo0Xoo0XoO0Xoo_2 : Runnable {
    /**
     * Chooses the branch in run(). It is fixed at construction, so one instance always repeats the
     * same call.
     */
    val opcode: Int
    /**
     * Passed first to the target in every branch except 15, where value goes first.
     */
    val owner: kotlin.Any?
    val argument: kotlin.Any?
    val value: kotlin.Any?

    constructor(owner: kotlin.Any?, argument: Enum<*>?, value: kotlin.String?, opcode: Int) {
        this.opcode = opcode
        this.owner = owner
        this.argument = argument
        this.value = value
    }

    /**
     * General form. Here opcode sits between value and argument in the parameter list, so callers
     * must keep this order or value and argument end up swapped.
     */
    constructor(owner: kotlin.Any?, value: kotlin.Any?, opcode: Int, argument: kotlin.Any?) {
        this.opcode = opcode
        this.owner = owner
        this.value = value
        this.argument = argument
    }

    /**
     * Sets the opcode to 15, so an instance built this way always runs the l.loadImage branch with
     * value passed first.
     */
    constructor(value: kotlin.String?, owner: com.applovin.impl.sdk.n?, argument: ImageView?) {
        this.opcode = 15
        this.value = value
        this.owner = owner
        this.argument = argument
    }

    override fun run() {
        when (this.opcode) {
            // Branches 2 to 16 pass owner, value and argument in that order, except 15, which
            // passes value before owner.
            2 -> g.a.oo0Xoo0XoO(this.owner as g.a, this.value as v, this.argument as h)
            3 -> com.applovin.exoplayer2.d.g.a.oo0Xoo0Xo0XoOO(this.owner as com.applovin.exoplayer2.d.g.a, this.value as com.applovin.exoplayer2.d.g, this.argument as kotlin.Exception)
            4 -> q.a.oo0Xoo0Xo0Xooo(this.owner as q.a, this.value as q, this.argument as m)
            5 -> n.a.oo0Xoo0XoOO0Xo(this.owner as n.a, this.value as v, this.argument as h)
            6 -> d.oo0Xoo0Xo0XoOO(this.owner as i, this.value as com.applovin.sdk.AppLovinPostbackListener, this.argument as com.applovin.impl.sdk.n)
            7 -> b.oo0Xoo0Xo0XoOO(this.owner as b, this.value as com.applovin.impl.mediation.b.h, this.argument as com.applovin.impl.mediation.b.g.a)
            8 -> c.oo0Xoo0Xo(this.owner as c, this.value as android.app.Activity, this.argument as c.a)
            9 -> com.applovin.impl.privacy.a.i.oo0Xoo0Xo0XoOO(this.owner as com.applovin.impl.privacy.a.i, this.value as com.applovin.impl.privacy.a.e, this.argument as android.app.Activity)
            10 -> com.applovin.impl.sdk.a.b.oo0Xoo0Xoo(this.owner as com.applovin.impl.sdk.a.b, this.value as android.view.View, this.argument as kotlin.collections.List<kotlin.Any>)
            11 -> com.applovin.impl.sdk.a.b.oo0Xoo0Xo0XoOO(this.owner as com.applovin.impl.sdk.a.b, this.value as kotlin.String, this.argument as Runnable)
            12 -> com.applovin.impl.sdk.b.b.oo0Xoo0XoO0Xo0Xo(this.owner as com.applovin.impl.sdk.b.b, this.value as com.applovin.impl.sdk.ad.e, this.argument as Runnable)
            13 -> f.oo0Xoo0Xo0XoOO(this.owner as f, this.value as com.applovin.impl.sdk.network.h, this.argument as com.applovin.sdk.AppLovinPostbackListener)
            14 -> l.setImageBitmap(this.owner as com.applovin.impl.sdk.n, this.value as android.graphics.Bitmap, this.argument as android.widget.ImageView)
            15 -> l.loadImage(this.value as kotlin.String, this.owner as com.applovin.impl.sdk.n, this.argument as android.widget.ImageView)
            16 -> com.applovin.impl.sdk.utils.m.notifyCreativeIdGenerated(this.owner as com.applovin.mediation.MaxAdReviewListener, this.value as kotlin.String, this.argument as com.applovin.mediation.MaxAd)
            17 -> {
                // Calls the callable on the current thread and chains the Task it returns onto the
                // executor. TaskCompletionContinuation, built with 1 and the source, then receives
                // that Task's outcome.
                val callable = owner as Callable<Any>
                val executor = value as Executor
                val taskCompletionSource = argument as TaskCompletionSource<Any?>
                try {
                    (callable.call() as Task<Any?>).continueWith(executor, TaskCompletionContinuation(1, taskCompletionSource))
                } catch (e: Exception) {
                    // A throw from call(), the Task cast or continueWith would otherwise escape
                    // run() and leave the source uncompleted, so the source is failed with it
                    // instead.
                    taskCompletionSource.setException(e)
                }
            }
            18 -> {
                val enhancedIntentService = owner as EnhancedIntentService
                val intent = value as Intent
                val taskCompletionSource = argument as TaskCompletionSource<Any?>
                try {
                    enhancedIntentService.handleIntent(intent)
                } finally {
                    // The finally block completes the source with null even when handleIntent
                    // throws, so waiters are released either way. Any exception still propagates
                    // out of run().
                    taskCompletionSource.setResult(null)
                }
            }
            19 -> {
                val consumer = owner as BiConsumer<kotlin.String, KeyedValue>
                val value1 = value as kotlin.String
                val keyedValue = argument as KeyedValue
                // Forwards the String value and the KeyedValue to the consumer unchanged, with no
                // other logic.
                consumer.accept(value1, keyedValue)
            }
            20 -> FileActions.showDeleteInterstitial(owner as android.content.Context, value as BooleanCallback, argument as Ref.ObjectRef<kotlin.Any?>)
            21 -> {
                val context = owner as android.content.Context
                val f = value as ClickAction
                val objectRef = argument as Ref.ObjectRef<kotlin.Any?>
                // Shows the success toast first, then runs the action, and only then checks the
                // dialog.
                com.google.android.gms.internal.consent_sdk.ToastHelper.showToast(context.getString(R.string.delete_success))
                f.invoke()
                // The dialog is read from the shared ref when run() executes, not at construction,
                // so a dialog stored after this runnable was built is still dismissed. A null
                // element or a dialog that is no longer showing is left alone.
                val dialog: Dialog? = objectRef.element as LottieDialog?
                if (dialog != null && dialog.isShowing) {
                    (objectRef.element as LottieDialog?)?.dismiss()
                }
            }
            22 -> {
                val responseCallback = owner as ResponseCallback
                // The IOException's details are not used. The callback always gets the generic
                // network-error string, resolved from the Context held in argument.
                val iOException = value as java.io.IOException
                val string =
                    (argument as android.content.Context).getString(R.string.net_err_tips_net)
                responseCallback.onFailure(string)
            }
            // Passes the MutableMap in value as the request data and the TenjinCallback in
            // argument, in the usual owner, value, argument order.
            23 -> TenjinDatasource.oo0Xoo0XoO0Xo0Xo(
                owner as TenjinDatasource, value as MutableMap<kotlin.String, Any>, argument as TenjinDatasource.TenjinCallback
            )
            24 -> {
                // Unlike most branches, argument, the load error, is passed before value, the
                // message String.
                LoadOperationState.oo0Xoo0Xo0Xoo0Xo(
                    owner as LoadOperationState, argument as UnityAds.UnityAdsLoadError, value as String
                )
            }

            // Owner here is an initialization listener rather than a receiver instance, and
            // argument again precedes value.
            25 -> SdkProperties.oo0Xoo0Xo0XoOO(
                owner as IUnityAdsInitializationListener, argument as UnityAds.UnityAdsInitializationError, value as String
            )

            else -> WebView.oo0Xoo0Xo0XoOO(
                owner as WebView, value as String, argument as ValueCallback<kotlin.Any?>
            )
        }
    }
}
