/*
 * View binding for layout_banner_item, whose LinearLayout root must contain a
 * BannerViewGroupAnimation with ID banner_load_view. Only the root is kept: inflate checks that
 * the banner view exists, then drops the reference, and throws a NullPointerException naming the
 * ID when it is missing.
 */
package com.bridaro.mobilemaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridaro.mobilemaster.R;
import com.bridaro.mobilemaster.madm.banner.BannerViewGroupAnimation;

public final class LayoutBannerItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    public LayoutBannerItemBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then adds to the parent only on request; a true
        // attachToParent needs a non-null parent. The add happens before the banner check, so a
        // failed check leaves the view already added.
        View view = inflater.inflate(R.layout.layout_banner_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        String missingId;
        int id = R.id.banner_load_view;
        // A view with this ID but of another type throws ClassCastException here, before the null
        // check.
        BannerViewGroupAnimation bannerLoadView = (BannerViewGroupAnimation)ViewBindings.findChildViewById(view, id);
        if (bannerLoadView == null) {
        } else {
            return new LayoutBannerItemBinding((LinearLayout)view);
        }
        missingId = "Missing required view with ID: ";
        NullPointerException nullPointerException = new NullPointerException(missingId + view.getResources().getResourceName(id));
        throw nullPointerException;
    }
}
