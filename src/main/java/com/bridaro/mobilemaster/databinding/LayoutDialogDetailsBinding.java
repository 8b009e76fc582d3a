/*
 * getRoot of this field-less ViewBinding always returns null.
 */
package com.bridaro.mobilemaster.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class LayoutDialogDetailsBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
