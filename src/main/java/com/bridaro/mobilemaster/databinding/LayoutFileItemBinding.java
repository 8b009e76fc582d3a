package com.bridaro.mobilemaster.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one file row; rootLayout is what getRoot returns. The constructor stores each
 * argument as given and checks none for null.
 */
public final class LayoutFileItemBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final View divider;

    public final CheckBox checkBox;

    public final ImageView icon;

    public final ImageView thumbnail;

    public final TextView fileName;

    public final TextView fileSize;

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    public LayoutFileItemBinding(ConstraintLayout rootLayout, View divider, CheckBox checkBox, ImageView icon, ImageView thumbnail, TextView fileName, TextView fileSize) {
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.checkBox = checkBox;
        this.icon = icon;
        this.thumbnail = thumbnail;
        this.fileName = fileName;
        this.fileSize = fileSize;
    }
}
