/*
 * View binding for activity_splashs: a FrameLayout root with three CircleRingProgressView rings,
 * named for RAM, battery and storage, plus a ComposeView. bind looks up each child with plain
 * findViewById and hands the results straight to the constructor, so an absent ID leaves that
 * field null instead of throwing.
 */
package com.bridaro.mobilemaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.bridaro.mobilemaster.R;
import com.bridaro.mobilemaster.view.CircleRingProgressView;

public final class ActivitySplashsBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final CircleRingProgressView circleRingProgressViewRam;

    @NonNull
    public final CircleRingProgressView circleRingProgressViewBattery;

    @NonNull
    public final CircleRingProgressView circleRingProgressViewStore;

    @NonNull
    public final ComposeView composeView;

    public ActivitySplashsBinding(@NonNull FrameLayout rootView, @NonNull CircleRingProgressView circleRingProgressViewRam, @NonNull CircleRingProgressView circleRingProgressViewBattery, @NonNull CircleRingProgressView circleRingProgressViewStore, @NonNull ComposeView composeView) {
        this.rootView = rootView;
        this.circleRingProgressViewRam = circleRingProgressViewRam;
        this.circleRingProgressViewBattery = circleRingProgressViewBattery;
        this.circleRingProgressViewStore = circleRingProgressViewStore;
        this.composeView = composeView;
    }

    @NonNull
    public static ActivitySplashsBinding inflate(@NonNull LayoutInflater inflater) {
        // Always inflates with no parent and never attaches, so the root's XML layout params are
        // not applied.
        return bind(inflater.inflate(R.layout.activity_splashs, null, false));
    }

    @NonNull
    public static ActivitySplashsBinding bind(@NonNull View rootView) {
        // The cast requires the inflated root to be a FrameLayout, and each findViewById searches
        // the whole tree beneath it.
        return new ActivitySplashsBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.circleRingProgressViewRam),
                rootView.findViewById(R.id.circleRingProgressViewBattery),
                rootView.findViewById(R.id.circleRingProgressViewStore),
                rootView.findViewById(R.id.composeView));
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
