/*
 * Binding for layout_dialog_privacy that keeps the inflated root as a plain View and looks up four
 * child views by ID.
 */
package com.bridaro.mobilemaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bridaro.mobilemaster.R;

/**
 * Holds the privacy dialog's views: the agree and cancel buttons and the two link texts.
 */
public final class LayoutDialogPrivacyBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final Button btnOK;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final TextView tvPrivacy;

    @NonNull
    public final TextView tvtruslook;

    public LayoutDialogPrivacyBinding(@NonNull View rootView, @NonNull Button btnOK, @NonNull Button btnCancel, @NonNull TextView tvPrivacy, @NonNull TextView tvtruslook) {
        this.rootView = rootView;
        this.btnOK = btnOK;
        this.btnCancel = btnCancel;
        this.tvPrivacy = tvPrivacy;
        this.tvtruslook = tvtruslook;
    }

    @NonNull
    public static LayoutDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and never attaches, so the root's XML layout params are not
        // applied.
        return bind(inflater.inflate(R.layout.layout_dialog_privacy, null, false));
    }

    @NonNull
    public static LayoutDialogPrivacyBinding bind(@NonNull View rootView) {
        // Each findViewById result is passed on as is, so an absent ID leaves that field null
        // instead of throwing. The root is not cast, so any view type is accepted as the root.
        return new LayoutDialogPrivacyBinding(rootView, rootView.findViewById(R.id.btnOK),
                rootView.findViewById(R.id.btnCancel), rootView.findViewById(R.id.tvPrivacy),
                rootView.findViewById(R.id.tvtruslook));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
