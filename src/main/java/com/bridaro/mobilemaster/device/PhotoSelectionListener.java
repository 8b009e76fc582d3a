/*
 * Passes a compound button's new checked state to the activity's setAllChecked. It first checks
 * that the stored activity reference is non-null.
 */
package com.bridaro.mobilemaster.device;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoSelectionListener implements CompoundButton.OnCheckedChangeListener {
    public final PhotoImageViewActivity activity;

    public PhotoSelectionListener(PhotoImageViewActivity photoImageViewActivity) {
        this.activity = photoImageViewActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = PhotoImageViewActivity.DEFAULT_INDEX;
        PhotoImageViewActivity photoImageViewActivity = this.activity;
        // Throws NullPointerException if the listener was built with a null activity, before
        // setAllChecked is reached.
        Intrinsics.checkNotNullParameter(photoImageViewActivity, "this$0");
        photoImageViewActivity.setAllChecked(z);
    }
}
