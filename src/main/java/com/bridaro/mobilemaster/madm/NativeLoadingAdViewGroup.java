/*
 * Shows a light-gray placeholder with a looping Lottie animation while a native ad is pending, and
 * releases the ad loader's references when its lifecycle is destroyed. Each constructor runs
 * setupView, which creates the NativeAdLoader, builds the animation view and adds it as a child.
 * The window attach and detach callbacks restart and stop the animation. As a
 * DefaultLifecycleObserver it gets lifecycle callbacks only once added to a Lifecycle; onDestroy
 * releases state and the other callbacks only log.
 */
package com.bridaro.mobilemaster.madm;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.bridaro.mobilemaster.AppSM;
import com.bridaro.mobilemaster.utils.LogUtil;

import app.actions.ActionRunnable;
import app.ads.listeners.NativeAdLoader;

@StabilityInferred(parameters = 0)
public final class NativeLoadingAdViewGroup extends FrameLayout implements DefaultLifecycleObserver {
    public static final int $stable = 0;
    /**
     * A new loader is made in setupView; onDestroy clears its adLoader and loadedAd but keeps the
     * loader object here.
     */
    public NativeAdLoader nativeAd;
    /**
     * Every use checks for null because this public field can be reassigned from outside.
     */
    public LottieAnimationView loadingView;
    public Activity activity;

    public NativeLoadingAdViewGroup(Context context) {
        super(context);
        setupView(context);
    }

    public NativeLoadingAdViewGroup(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setupView(context);
    }

    public NativeLoadingAdViewGroup(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        setupView(context);
    }

    @Override
    public final void destroyDrawingCache() {
        super.destroyDrawingCache();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Posting defers the ActionRunnable to a later turn of the main looper, after this attach
        // callback has returned.
        new Handler(Looper.getMainLooper()).post(new ActionRunnable(this, 8));
        // onDetachedFromWindow cancels the animation, so it is set and played again here; without
        // this, a view that is detached and then re-attached would stay still.
        LottieAnimationView lottieAnimationView = this.loadingView;
        if (lottieAnimationView != null) {
            lottieAnimationView.setAnimation("native_ani.json");
        }
        LottieAnimationView lottieAnimationView2 = this.loadingView;
        if (lottieAnimationView2 != null) {
            lottieAnimationView2.loop(true);
        }
        LottieAnimationView lottieAnimationView3 = this.loadingView;
        if (lottieAnimationView3 != null) {
            lottieAnimationView3.playAnimation();
        }
    }

    @Override
    public final void onCreate(LifecycleOwner lifecycleOwner) {
        LogUtil.logDebugTagged("NativeAd", "onCreate");
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        // Nulling these two references lets them be collected once the owning lifecycle ends,
        // while the NativeAdLoader instance stays in nativeAd.
        LogUtil.logDebugTagged("NativeAd", "onDestroy");
        NativeAdLoader nativeAdLoader = this.nativeAd;
        if (nativeAdLoader != null) {
            nativeAdLoader.adLoader = null;
            nativeAdLoader.loadedAd = null;
            LogUtil.logDebugTagged("TAG", "onDetachedFromWindow: == ");
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the Lottie playback and any view animation while off-window; onAttachedToWindow
        // starts them again.
        LottieAnimationView lottieAnimationView = this.loadingView;
        if (lottieAnimationView != null) {
            lottieAnimationView.cancelAnimation();
        }
        View view = this.loadingView;
        if (view != null) {
            view.clearAnimation();
        }
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {
        LogUtil.logDebugTagged("NativeAd", "onPause");
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
        LogUtil.logDebugTagged("NativeAd", "onResume");
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
        LogUtil.logDebugTagged("NativeAd", "onStart");
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
        // Unlike onDestroy, this leaves the loader's references in place.
        LogUtil.logDebugTagged("NativeAd", "onStop");
        if (this.nativeAd != null) {
            LogUtil.logDebugTagged("TAG", "onDetachedFromWindow: == ");
        }
    }

    /**
     * Every instance gets a new loader and a playing animation before it is ever attached.
     */
    public final void setupView(Context context) {
        this.nativeAd = new NativeAdLoader();
        setBackgroundColor(Color.parseColor("#dddddd"));
        LottieAnimationView lottieAnimationView = new LottieAnimationView(context);
        this.loadingView = lottieAnimationView;
        // Both sizes are overwritten below with fixed pixels: the width from this view's display
        // metrics, the height from the app-wide metrics.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        // Unit 1 below is dip, converted with the app context's metrics. At density 2.75, 125dp
        // gives 343.75, which the int cast truncates to 343px.
        // 125dp high
        layoutParams.height = (int) TypedValue.applyDimension(1, 125.0f, AppSM.instance.getResources().getDisplayMetrics());
        // Gravity.BOTTOM | Gravity.START
        layoutParams.gravity = 8388691;
        if (lottieAnimationView != null) {
            lottieAnimationView.setLayoutParams(layoutParams);
        }
        LottieAnimationView lottieAnimationView2 = this.loadingView;
        if (lottieAnimationView2 != null) {
            lottieAnimationView2.loop(true);
        }
        LottieAnimationView lottieAnimationView3 = this.loadingView;
        if (lottieAnimationView3 != null) {
            lottieAnimationView3.setAnimation("native_ani.json");
        }
        LottieAnimationView lottieAnimationView4 = this.loadingView;
        if (lottieAnimationView4 != null) {
            lottieAnimationView4.playAnimation();
        }
        addView(this.loadingView);
    }

    public final void setContext(Activity activity) {
        this.activity = activity;
    }
}
