/*
 * Inflates the native ad layout and binds its FrameLayout root and its NativeLoadingAdViewGroup
 * child. The static inflate method builds the tree, attaches it to the parent only when asked,
 * finds the one required child by id and throws if it is absent.
 */
package com.bridaro.mobilemaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridaro.mobilemaster.R;
import com.bridaro.mobilemaster.madm.NativeLoadingAdViewGroup;

public final class LayoutNatAdBinding implements ViewBinding {

    public final FrameLayout rootView;

    public final FrameLayout container;

    public final NativeLoadingAdViewGroup containerNative;

    @Override
    public final View getRoot() {
        return rootView;
    }

    public LayoutNatAdBinding(FrameLayout rootView, FrameLayout container, NativeLoadingAdViewGroup containerNative) {
        this.rootView = rootView;
        this.container = container;
        this.containerNative = containerNative;
    }

    public static LayoutNatAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout root instead of the parent, and
        // the FrameLayout cast below relies on that.
        View root = inflater.inflate(R.layout.layout_nat_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        FrameLayout container = (FrameLayout) root;
        int id = R.id.containerNative;
        NativeLoadingAdViewGroup adContainer = (NativeLoadingAdViewGroup) ViewBindings.findChildViewById(root, id);
        // A missing child throws at bind time with the id's resource name in the message, instead
        // of leaving a null field.
        if (adContainer == null) {
            String missingId0 = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId0));
        }
        // The root FrameLayout fills both rootView and container, so those two fields point to the
        // same view.
        return new LayoutNatAdBinding(container, container, adContainer);
    }
}
