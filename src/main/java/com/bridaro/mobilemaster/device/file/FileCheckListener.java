/*
 * Serves several checkboxes with one listener class; the branch fixed at construction decides what
 * the target is and what happens. In branches 0 and 1 the target is a FileViewActivity, and the
 * new checked state goes to its setAllChecked. In every other branch the target is a single
 * FileInfo that stores the state, and then an event bus message is posted.
 */
package com.bridaro.mobilemaster.device.file;

import android.widget.CompoundButton;

import com.bridaro.mobilemaster.modelbean.FileInfo;

import org.greenrobot.eventbus.EventBus;
import app.message.EvtMessage;
import kotlin.jvm.internal.Intrinsics;

public final class FileCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int branch;
    public final Object target;

    public FileCheckListener(Object obj, int i) {
        this.branch = i;
        this.target = obj;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int i = this.branch;
        Object obj = this.target;
        // Cases 0 and 1 run the same code, so either value gives the select-all behaviour.
        switch (i) {
            case 0: {
                FileViewActivity activity = (FileViewActivity) obj;
                int defaultMode = FileViewActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.setAllChecked(isChecked);
                return;
            }
            case 1: {
                FileViewActivity activity = (FileViewActivity) obj;
                int defaultMode = FileViewActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.setAllChecked(isChecked);
                return;
            }
            default: {
                FileInfo fileInfo = (FileInfo) obj;
                // A null target is allowed here: no item is updated, but the message below is
                // still posted.
                if (fileInfo != null) {
                    fileInfo.setChecked(isChecked);
                }
                // FileItemClickListener posts this same message when it turns on select mode, so
                // one receiver handles both changes to the checked items.
                EventBus.getDefault().
                        post(new EvtMessage(null, 1578956, 5));
                return;
            }
        }
    }
}
