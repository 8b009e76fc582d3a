/*
 * ViewBinding with no fields whose getRoot always returns null.
 */
package com.bridaro.mobilemaster.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogTipsBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
