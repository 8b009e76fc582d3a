package com.bridaro.mobilemaster.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.bridaro.mobilemaster.view.CircleRingProgressView;

/**
 * Holds the splash layout's views: three ring progress views and one ComposeView under a
 * FrameLayout root.
 */
public final class ActivitySplashsBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final CircleRingProgressView ringProgress1;

    @NonNull
    public final CircleRingProgressView ringProgress2;

    @NonNull
    public final CircleRingProgressView ringProgress3;

    @NonNull
    public final ComposeView composeView;

    /**
     * The three ring views share a type, so argument order alone decides which field gets which
     * view.
     */
    public ActivitySplashsBinding(@NonNull FrameLayout rootView, @NonNull CircleRingProgressView ringProgress1, @NonNull CircleRingProgressView ringProgress2, @NonNull CircleRingProgressView ringProgress3, @NonNull ComposeView composeView) {
        this.rootView = rootView;
        this.ringProgress1 = ringProgress1;
        this.ringProgress2 = ringProgress2;
        this.ringProgress3 = ringProgress3;
        this.composeView = composeView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
