/*
 * Inflates layout_banner_item_noobs with no parent and returns a binding around its LinearLayout
 * root once it has confirmed that a BannerViewGroupAnimationNoObserver with ID banner_load_view is
 * inside. The banner reference itself is not kept.
 */
package com.bridaro.mobilemaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridaro.mobilemaster.R;
import com.bridaro.mobilemaster.madm.banner.BannerViewGroupAnimationNoObserver;

public final class LayoutBannerItemNoobsBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    public LayoutBannerItemNoobsBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public final LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutBannerItemNoobsBinding inflate(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.layout_banner_item_noobs, null, false);
        String missingId;
        int id = R.id.banner_load_view;
        BannerViewGroupAnimationNoObserver bannerLoadView = (BannerViewGroupAnimationNoObserver)ViewBindings.findChildViewById(view, id);
        if (bannerLoadView == null) {
        } else {
            // Reached only when the banner view is found; otherwise control falls to the throw
            // below, whose message ends with the resource name of banner_load_view.
            return new LayoutBannerItemNoobsBinding((LinearLayout)view);
        }
        missingId = "Missing required view with ID: ";
        NullPointerException nullPointerException = new NullPointerException(missingId + view.getResources().getResourceName(id));
        throw nullPointerException;
    }
}
