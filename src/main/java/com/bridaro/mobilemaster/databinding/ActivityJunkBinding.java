/*
 * View binding for activity_junk, whose FrameLayout root must contain a ComposeView with ID
 * composeView. inflate builds the view tree, and bind checks for that child, throwing a
 * NullPointerException with the ID's resource name when it is absent.
 */
package com.bridaro.mobilemaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridaro.mobilemaster.R;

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
        return this.rootView;
    }

    @NonNull
    public static ActivityJunkBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root's XML layout params are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJunkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root; it is added to the parent only when attachToParent
        // is true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_junk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityJunkBinding bind(@NonNull View rootView) {
        int id = R.id.composeView;
        ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
        if (composeView != null) {
            // The cast expects the root of activity_junk to be a FrameLayout.
            return new ActivityJunkBinding((FrameLayout) rootView, composeView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
