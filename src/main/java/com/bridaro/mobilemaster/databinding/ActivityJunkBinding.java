package com.bridaro.mobilemaster.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the junk layout's views: a FrameLayout root wrapping one ComposeView.
 */
public final class ActivityJunkBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ComposeView composeView;

    public ActivityJunkBinding(@NonNull FrameLayout rootView, @NonNull ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // Always the FrameLayout passed to the constructor.
        return this.rootView;
    }
}
