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
    public final ImageButton backButton;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView emptyText;

    /**
     * Arguments must follow this exact order, since several share a type and a swap would not fail
     * to compile.
     */
    public ActivityFileBrowseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backButton, @NonNull CheckBox checkBox, @NonNull ComposeView composeView, @NonNull ImageView imageView, @NonNull RecyclerView recyclerView, @NonNull TextView titleText, @NonNull TextView emptyText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.checkBox = checkBox;
        this.composeView = composeView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.emptyText = emptyText;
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
