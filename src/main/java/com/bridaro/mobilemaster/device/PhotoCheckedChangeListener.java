/*
 * Passes a compound button's new checked state straight to the activity's setAllChecked.
 */
package com.bridaro.mobilemaster.device;

import android.widget.CompoundButton;

public final class PhotoCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final PhotoImageViewActivity activity;

    public PhotoCheckedChangeListener(PhotoImageViewActivity photoImageViewActivity) {
        this.activity = photoImageViewActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = PhotoImageViewActivity.DEFAULT_INDEX;
        this.activity.setAllChecked(z);
    }
}
