/*
 * A view binding whose getRoot returns null rather than any inflated view.
 */
package com.bridaro.mobilemaster.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class LayoutPushNotifyBigBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
