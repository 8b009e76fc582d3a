/*
 * Binding for layout_dialog_rate, whose root must be a LinearLayout. inflate builds the tree
 * detached and attaches it to the parent only on request, and bind fills the four view fields with
 * findViewById.
 */
package com.bridaro.mobilemaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bridaro.mobilemaster.R;
import com.bridaro.mobilemaster.view.AppUseStarView;

/**
 * Holds the rate dialog's views: close icon, title, star row and OK button under a LinearLayout
 * root.
 */
public final class LayoutDialogRateBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button btnOK;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final AppUseStarView startView;

    @NonNull
    public final TextView tvTitle;

    public LayoutDialogRateBinding(@NonNull LinearLayout rootView, @NonNull Button btnOK, @NonNull ImageView ivClose, @NonNull AppUseStarView startView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnOK = btnOK;
        this.ivClose = ivClose;
        this.startView = startView;
        this.tvTitle = tvTitle;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogRateBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root's layout params from the XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only for building layout params; addView below needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_dialog_rate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogRateBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException if the root is not a LinearLayout. Lookups that find
        // nothing leave null in the matching field rather than throwing.
        return new LayoutDialogRateBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.btnOK),
                rootView.findViewById(R.id.ivClose),
                rootView.findViewById(R.id.startView),
                rootView.findViewById(R.id.tvTitle));
    }
}
