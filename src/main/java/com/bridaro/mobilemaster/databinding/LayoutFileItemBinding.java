/*
 * Holds the views of one file row: a check box, two images, two text views and a plain View. The
 * caller passes all of them in through the constructor, and getRoot hands back the
 * ConstraintLayout at the top.
 */
package com.bridaro.mobilemaster.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutFileItemBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final View baseline;

    public final CheckBox checkBoxFile;

    public final ImageView icArrowRight;

    public final ImageView ivFileLogo;

    public final TextView tvDirDateItem;

    public final TextView tvDirName;

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * Stores each argument as given with no null check, so a null view fails only later, where
     * that field is read.
     */
    public LayoutFileItemBinding(ConstraintLayout rootLayout, View baseline, CheckBox checkBoxFile, ImageView icArrowRight, ImageView ivFileLogo, TextView tvDirDateItem, TextView tvDirName) {
        this.rootLayout = rootLayout;
        this.baseline = baseline;
        this.checkBoxFile = checkBoxFile;
        this.icArrowRight = icArrowRight;
        this.ivFileLogo = ivFileLogo;
        this.tvDirDateItem = tvDirDateItem;
        this.tvDirName = tvDirName;
    }
}
