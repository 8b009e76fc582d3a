/*
 * Runs one of many handlers, chosen by an integer kind, that each take a receiver and an argument.
 * Both are stored untyped and cast inside the branch for that kind. Kinds 0 and 1 attach an
 * ActionClickListener to a dialog's cancel button. Kinds 11 to 28 hand the pair to a static method
 * on the receiver's type. Kinds 2 to 10 and every other unlisted value fall to the default branch.
 * Because the casts happen only in run, a mismatched receiver or argument shows up as
 * ClassCastException when the task runs, not when it is built.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;


import com.applovin.exoplayer2.b.g;
import com.applovin.exoplayer2.l.w;
import com.applovin.exoplayer2.m.n;
import com.applovin.exoplayer2.m.o;
import com.applovin.impl.adview.activity.b.a;
import com.applovin.impl.adview.b;
import com.applovin.impl.adview.q;
import com.applovin.impl.mediation.MaxErrorImpl;
import com.applovin.impl.mediation.b.f;
import com.applovin.impl.mediation.d.e;
import com.applovin.impl.mediation.debugger.ui.b.a_2;
import com.applovin.impl.privacy.a.c;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.sdk.AppLovinAd;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Runnable that invokes the handler selected by {@code kind} with a receiver and an argument. */
public final class TaskDispatcher implements Runnable {

    public final int kind;
    public final Object receiver;
    public final Object argument;

    /**
     * Unlike the other two dispatchers here, kind comes first, then receiver, then argument.
     */
    public TaskDispatcher(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object argument = this.argument;
        Object receiver = this.receiver;

        switch (kind) {

            case  0: {
                TipsDialog this_tipDialog = (TipsDialog) receiver;
                // Only the Function0 part of this cast is checked at run time; the Unit type
                // argument is erased.
                Function0<Unit> cancelListener = (Function0<Unit>) argument;
                Intrinsics.checkNotNullParameter(this_tipDialog, "this$0");
                // Both checks throw NullPointerException on a null dialog or a null action, before
                // any listener is installed.
                Intrinsics.checkNotNullParameter(cancelListener, "$cancelListener");
                View view = this_tipDialog.cancelButton;
                if (view != null) {
                    // The listener receives the dialog, the cancel action and kind 1; case 1 below
                    // builds the same shape of listener with kind 2 for the error dialog.
                    view.setOnClickListener(new ActionClickListener(1, this_tipDialog, cancelListener));
                    return;
                } else {
                    // A null button means the field was never assigned. This call always throws,
                    // so the throw below is never reached and only ends the branch.
                    Intrinsics.throwUninitializedPropertyAccessException("cancelBtn");
                    throw null;
                }
            }
            case  1: {
                Function0<Unit> clickAction = (Function0<Unit>) argument;
                ErrorTipsDialog this_errorTipDialog = (ErrorTipsDialog) receiver;

                int i = ErrorTipsDialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this_errorTipDialog, "this$0");
                Intrinsics.checkNotNullParameter(clickAction, "$cancelListener");

                View view = this_errorTipDialog.cancelButton;
                if (view != null) {
                    view.setOnClickListener(new ActionClickListener(2, this_errorTipDialog, clickAction));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("cancelBtn");
                    throw null;
                }
            }
            // Kinds 11 through 28 and the default each cast receiver and argument to fixed types
            // and make one static call. Several receiver types repeat with different argument
            // types; for example, 13, 14 and 15 share one receiver type and take three different
            // arguments.
            case  11: {
              g.a.oo0Xoo0Xo0Xoo0Xo(
                (g.a) receiver,
                (String) argument
              );
              return;
            }
            case  12: {
              w.oo0Xoo0Xo0XoOO(
                (w) receiver,
                (w.b) argument
              );
              return;
            }
            case  13: {
              n.a.oo0Xoo0XoOOO(
                (n.a) receiver,
                (o) argument
              );
              return;
            }
            case  14: {
              n.a.oo0Xoo0Xo(
                (n.a) receiver,
                (Exception) argument
              );
              return;
            }
            case  15: {
              n.a.oo0Xoo0Xo0Xoo0Xo(
                (n.a) receiver,
                (String) argument
              );
              return;
            }
            case  16: {
              a.oo0Xoo0Xo0Xoo0Xo(
                (a) receiver,
                (String) argument
              );
              return;
            }
            // Cases 17 to 19 share one receiver type and differ only in the method called and in
            // the argument: an AppLovinAd, a WebView or a MotionEvent.
            case  17: {
              b.oo0Xoo0Xo(
                (b) receiver,
                (AppLovinAd) argument
              );
              return;
            }
            case  18: {
              b.oo0Xoo0XoOOO(
                (b) receiver,
                (WebView) argument
              );
              return;
            }
            case  19: {
              b.oo0Xoo0Xo0Xoo0Xo(
                (b) receiver,
                (MotionEvent) argument
              );
              return;
            }
            case  20: {
              q.oo0Xoo0XoO0Xo0Xo(
                (q) receiver,
                (AppLovinAd) argument
              );
              return;
            }
            case  21: {
              q.oo0Xoo0XoO0Xoo(
                (q) receiver,
                (Context) argument
              );
              return;
            }
            case  22: {
              com.applovin.impl.mediation.d.a.oo0Xoo0Xo0XoOO(
                (com.applovin.impl.mediation.d.a) receiver,
                (f) argument
              );
              return;
            }
            case  23: {
              e.oo0Xoo0Xo0Xoo0Xo(
                (e) receiver,
                (MaxErrorImpl) argument
              );
              return;
            }
            case  24: {
              com.applovin.impl.mediation.d.f.oo0Xoo0Xo0Xoo0Xo(
                (com.applovin.impl.mediation.d.f) receiver,
                (MaxErrorImpl) argument
              );
              return;
            }
            case  25: {
              a_2.oo0Xoo0Xo0XoOO(
                (a_2) receiver,
                (Context) argument
              );
              return;
            }
            case  26: {
              c.oo0Xoo0XoO0Xoo(
                (c) receiver,
                (Activity) argument
              );
              return;
            }
            case  27: {
              // The argument here is cast to the same imported type that case 16 uses as its
              // receiver.
              AppLovinAdServiceImpl.oo0Xoo0Xo0XoOO(
                (AppLovinAdServiceImpl) receiver,
                (a) argument
              );
              return;
            }
            case  28: {
              com.applovin.impl.sdk.a.b.oo0Xoo0Xo0Xoo0Xo(
                (com.applovin.impl.sdk.a.b) receiver,
                (WebView) argument
              );
              return;
            }

            // Every kind not listed above lands here, including 2 through 10 and anything above
            // 28. Such a kind must supply a receiver of the same type as case 28 and a String
            // argument.
            default: {
              com.applovin.impl.sdk.a.b.oo0Xoo0XoO0Xoo(
                (com.applovin.impl.sdk.a.b) receiver,
                (String) argument
              );
              return;
            }
        }
    }
}
