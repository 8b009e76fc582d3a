/*
 * Holds the views of a photo and image screen under a ConstraintLayout root: a
 * BannerViewGroupAnimationNoObserver, a check box, a ComposeView, a LinearLayout, a nested
 * LayoutTitleCommonBinding, a RecyclerView and a text view. This class has only a constructor and
 * getRoot, so whoever builds it must find and pass all seven child references itself; nothing in
 * the class inflates the layout or checks the views.
 */
package com.bridaro.mobilemaster.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bridaro.mobilemaster.madm.banner.BannerViewGroupAnimationNoObserver;

public final class ActivityPhotoImageManagerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final BannerViewGroupAnimationNoObserver bannerLoadView;

    @NonNull
    public final CheckBox checkBoxAll;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final LinearLayout emptyLayout;

    /**
     * Unlike the other fields, this holds a binding object rather than a view.
     */
    @NonNull
    public final LayoutTitleCommonBinding titleLayout;

    @NonNull
    public final RecyclerView rvImageList;

    @NonNull
    public final TextView tvAll;

    public ActivityPhotoImageManagerBinding(@NonNull ConstraintLayout rootView, @NonNull BannerViewGroupAnimationNoObserver bannerLoadView, @NonNull CheckBox checkBoxAll, @NonNull ComposeView composeView, @NonNull LinearLayout emptyLayout, @NonNull LayoutTitleCommonBinding titleLayout, @NonNull RecyclerView rvImageList, @NonNull TextView tvAll) {
        this.rootView = rootView;
        this.bannerLoadView = bannerLoadView;
        this.checkBoxAll = checkBoxAll;
        this.composeView = composeView;
        this.emptyLayout = emptyLayout;
        this.titleLayout = titleLayout;
        this.rvImageList = rvImageList;
        this.tvAll = tvAll;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // Returns only the root; the other views are reached through the fields.
        return this.rootView;
    }
}
