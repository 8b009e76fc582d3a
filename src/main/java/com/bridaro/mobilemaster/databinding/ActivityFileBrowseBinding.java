package com.bridaro.mobilemaster.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityFileBrowseBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageButton ivBack;

    @NonNull
    public final CheckBox checkBoxAll;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final ImageView btnMoreSort;

    @NonNull
    public final RecyclerView rvImageList;

    @NonNull
    public final TextView tvTitleAll;

    @NonNull
    public final TextView tvAll;

    /**
     * Arguments must follow this exact order, since several share a type and a swap would not fail
     * to compile.
     */
    public ActivityFileBrowseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton ivBack, @NonNull CheckBox checkBoxAll, @NonNull ComposeView composeView, @NonNull ImageView btnMoreSort, @NonNull RecyclerView rvImageList, @NonNull TextView tvTitleAll, @NonNull TextView tvAll) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.checkBoxAll = checkBoxAll;
        this.composeView = composeView;
        this.btnMoreSort = btnMoreSort;
        this.rvImageList = rvImageList;
        this.tvTitleAll = tvTitleAll;
        this.tvAll = tvAll;
    }

    /**
     * Returns the ConstraintLayout given to the constructor, the top of the bound tree.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
