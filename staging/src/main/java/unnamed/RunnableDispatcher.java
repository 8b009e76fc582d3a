/*
 * Performs one of many single-object tasks, chosen by an integer kind, on a target that is stored
 * untyped and cast in the matching branch. Most branches pass the target to one static method on
 * its own type. A few act on it directly: refreshing it with notifyDataSetChanged, committing
 * preference edits, starting an activity, closing a stream or handing work to an executor. Kinds
 * 24 and 25 have no branch and, like every other unlisted value, reach the default branch, so a
 * mismatched target there fails with ClassCastException at run time.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.compose.material.ripple.RippleHostView;
import androidx.compose.ui.text.input.TextInputServiceAndroid;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.Fragment;
import androidx.room.InvalidationTracker;

import com.airbnb.lottie.ooOo0Xoo0XoO_2;
import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.exoplayer2.a.a;
import com.applovin.exoplayer2.m.a.i;
import com.applovin.exoplayer2.ui.d;
import com.applovin.impl.a.a.b.a.b;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.impl.mediation.nativeAds.a.c;
import com.applovin.impl.sdk.d.g;
import com.applovin.impl.sdk.e.f;
import com.applovin.impl.sdk.e.s;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.bridaro.mobilemaster.device.FinishPageActivity;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.Intrinsics;

import tasks.TaskRunner;

/** Runnable that performs the task selected by {@code kind} on its target. */
public final class RunnableDispatcher implements Runnable {

    public final int kind;
    public final Object target;

    /**
     * Arguments come target first, kind second, the same order as ClickDispatcher.
     */
    public RunnableDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;

        switch (kind) {

            case 0: {
                LottieDialog lottieDialog = (LottieDialog) target;
                // Throws NullPointerException on a null dialog before its context is read.
                Intrinsics.checkNotNullParameter(lottieDialog, "this$0");

                Context context = lottieDialog.context;

                // The Intent is explicit, naming FinishPageActivity, and carries no flags or
                // extras; it starts from whatever context the dialog holds.
                context.startActivity(new Intent(context, FinishPageActivity.class));

                return;
            }

            case 1: {
                RippleHostView this_handlePendingInteractions = (RippleHostView) target;
                RippleHostView.oo0Xoo0Xo0XoOO(this_handlePendingInteractions);
                return;
            }

            case 2: {
                TextInputServiceAndroid this_showKeyboardIfNeeded = (TextInputServiceAndroid) target;
                TextInputServiceAndroid.oo0Xoo0Xo0XoOO(this_showKeyboardIfNeeded);
                return;
            }

            case 3: {
                Carousel this_Carousel = (Carousel) target;
                Carousel.oo0Xoo0Xo0XoOO(this_Carousel);
                return;
            }

            case 4: {
                // The ArrayList is raw, so its element type is not checked here, and a list of the
                // wrong elements passes this cast.
                ArrayList arrayList = (ArrayList) target;
                DefaultSpecialEffectsController.oo0Xoo0Xoo(arrayList);
                return;
            }

            case 5: {
                Fragment fragment = (Fragment) target;
                Fragment.oo0Xoo0Xo0XoOO(fragment);
                return;
            }

            case 6: {
                InvalidationTracker this_InvalidationTracker = (InvalidationTracker) target;
                InvalidationTracker.oo0Xoo0Xo0XoOO(this_InvalidationTracker);
                return;
            }

            case 7: {
                InputStream it = (InputStream) target;

                // Reading this static field initializes its class first if that has not happened
                // yet; the map itself takes no part in closing the stream.
                HashMap hashMap = com.airbnb.lottie.oo0XooOO0XoO_2.oo0Xoo0Xo0XoOO_2;
                streams.StreamUtils.closeQuietly(it);

                return;
            }

            case 8: {
                ooOo0Xoo0XoO_2 this_cancelInvalidation = (ooOo0Xoo0XoO_2) target;

                // As in case 7, a static field is read before the call on the target itself.
                ExecutorService executorService = ooOo0Xoo0XoO_2.oo0Xoo0XoO0Xo0Xo;
                this_cancelInvalidation.oo0Xoo0Xo0Xoo0Xo();

                return;
            }

            case 9: {
                AppLovinFullscreenActivity appLovinFullscreenActivity = (AppLovinFullscreenActivity) target;
                AppLovinFullscreenActivity.oo0Xoo0Xo0XoOO(appLovinFullscreenActivity);
                return;
            }

            case 10: {
                a instance = (a) target;
                a.oo0Xoo0XoOOO(instance);
                return;
            }

            case 11: {
                i instance = (i) target;
                i.oo0Xoo0Xo0XoOO(instance);
                return;
            }

            case 12: {
                d instance = (d) target;
                d.oo0Xoo0Xo0XoOO(instance);
                return;
            }

            case 13: {
                b adapter = (b) target;
                // Cases 13, 15 and 16 call notifyDataSetChanged directly on three distinct target
                // types instead of going through a static helper.
                adapter.notifyDataSetChanged();
                return;
            }

            case 14: {
                AppLovinCommunicatorMessage message = (AppLovinCommunicatorMessage) target;
                MessagingServiceImpl.oo0Xoo0Xo0XoOO(message);
                return;
            }

            case 15: {
                com.applovin.impl.mediation.debugger.ui.b.b adapter = (com.applovin.impl.mediation.debugger.ui.b.b) target;
                adapter.notifyDataSetChanged();
                return;
            }

            case 16: {
                com.applovin.impl.mediation.debugger.ui.d.d adapter = (com.applovin.impl.mediation.debugger.ui.d.d) target;
                adapter.notifyDataSetChanged();
                return;
            }

            case 17: {
                c instance = (c) target;
                c.oo0Xoo0Xo0XoOO(instance);
                return;
            }

            case 18: {
                SharedPreferences.Editor editor = (SharedPreferences.Editor) target;
                // commit writes the pending edits synchronously on the running thread and returns
                // whether the write succeeded; that result is dropped here.
                editor.commit();
                return;
            }

            case 19: {
                g instance = (g) target;
                g.oo0Xoo0Xo0XoOO(instance);
                return;
            }

            case 20: {
                f instance = (f) target;
                f.oo0Xoo0Xo0XoOO(instance);
                return;
            }

            case 21: {
                s instance = (s) target;
                s.oo0Xoo0Xo0XoOO(instance);
                return;
            }

            case 22: {
                MaxNativeAdView adView = (MaxNativeAdView) target;
                MaxNativeAdView.oo0Xoo0Xo0Xoo0Xo(adView);
                return;
            }

            case 23: {
                MaxAdPlacer adPlacer = (MaxAdPlacer) target;
                MaxAdPlacer.oo0Xoo0Xo0Xoo0Xo(adPlacer);
                return;
            }

            // Kinds 24 and 25 are skipped, so they fall to the default branch rather than to this
            // one.
            case 26: {
                TaskRunner this_doUpdateVisibility = (TaskRunner) target;

                // getClass serves only as a null check: it throws NullPointerException on a null
                // runner before the executor field is read.
                this_doUpdateVisibility.getClass();

                // The executor field is cast to TaskExecutor, so a runner holding any other
                // executor type fails here with ClassCastException.
                executors.TaskExecutor executor = (executors.TaskExecutor) this_doUpdateVisibility.executor;
                // The runner is handed back to its own executor, wrapped in a
                // ReviewFlowDoneListener with kind 12, rather than being acted on in this branch.
                androidx.core.view.inputmethod.ReviewFlowDoneListener runnable = new androidx.core.view.inputmethod.ReviewFlowDoneListener(this_doUpdateVisibility, 12);

                executor.execute(runnable);

                return;
            }

            case 27: {
                // Any View is accepted here; the cast requires no narrower type.
                View v = (View) target;
                BottomAppBar.oo0Xoo0Xo0XoOO(v);
                return;
            }

            default: {
                // The target must be of this installations type. This is also where kinds 24, 25,
                // values above 27 and negative values arrive.
                com.google.firebase.installations.oo0Xoo0Xo0XoOO installer = (com.google.firebase.installations.oo0Xoo0Xo0XoOO) target;

                Object lock = com.google.firebase.installations.oo0Xoo0Xo0XoOO.oo0Xoo0XoOoO;

                installer.oo0Xoo0Xo0Xoo0Xo(false);

                return;
            }
        }
    }
}
