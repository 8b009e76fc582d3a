/*
 * Sends a view click to the activity's onBackPressed, so this button and the system back key take
 * the same path.
 */
package com.bridaro.mobilemaster.device.file;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class FileViewBackClickListener implements View.OnClickListener{
    public final FileViewActivity activity;

    public FileViewBackClickListener(FileViewActivity fileViewActivity) {
        this.activity = fileViewActivity;
    }

    @Override
    public final void onClick(View view) {
        FileViewActivity fileViewActivity = this.activity;
        int defaultMode = FileViewActivity.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(fileViewActivity, "this$0");
        fileViewActivity.onBackPressed();
    }
}
