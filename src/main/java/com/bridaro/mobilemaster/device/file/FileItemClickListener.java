/*
 * Reads and changes FileViewActivity's fileList, folderStack, selectedFile and selectMode fields
 * directly, so the activity and this listener share that state. The position from the adapter is
 * used to index fileList, so the adapter must show that same list in the same order.
 */
package com.bridaro.mobilemaster.device.file;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bridaro.mobilemaster.modelbean.FileInfo;

import app.message.EvtMessage;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens a tapped folder by pushing it onto the activity's folder stack; a long press starts
 * select mode (left again by back).
 */
public final class FileItemClickListener implements BaseQuickAdapter.OnItemClickListener<FileInfo>,
        BaseQuickAdapter.OnItemLongClickListener<FileInfo> {
    public final FileViewActivity fileViewActivity;

    public FileItemClickListener(FileViewActivity fileViewActivity) {
        this.fileViewActivity = fileViewActivity;
    }

    @Override
    public void onClick(BaseQuickAdapter<FileInfo, ?> adapter, View view, int position) {
        FileViewActivity fileViewActivity = this.fileViewActivity;
        Intrinsics.checkNotNullParameter(view, "view");
        // While select mode is on, taps never open anything; they are ignored.
        if (fileViewActivity.selectMode) {
            return;
        }
        // Only folders are opened; plain files are ignored here
        if (!fileViewActivity.fileList.get(position).isFile()) {
            fileViewActivity.selectedFile = fileViewActivity.fileList.get(position);
            // The folder is pushed before loadFolder, so the top of the stack always matches the
            // folder being loaded.
            fileViewActivity.folderStack.push(fileViewActivity.selectedFile);
            FileInfo selectedFile = fileViewActivity.selectedFile;
            Intrinsics.checkNotNull(selectedFile);
            fileViewActivity.loadFolder(selectedFile);
        }
    }

    @Override
    public boolean onLongClick(BaseQuickAdapter<FileInfo, ?> adapter, View view, int position) {
        FileViewActivity activity = this.fileViewActivity;
        // Returns false when select mode is already on, so this long press is not consumed.
        if (activity.selectMode) {
            return false;
        }
        activity.selectMode = true;
        // setCheckState(true) is applied to every row, and then only the pressed row gets
        // setChecked(true); for example, a long press on row 2 of 5 leaves just that item checked.
        for (FileInfo file : activity.fileList) {
            file.setCheckState(true);
        }
        activity.fileList.get(position).setChecked(true);
        activity.getViewBinding().tvAll.setVisibility(View.VISIBLE);
        activity.getViewBinding().checkBoxAll.setVisibility(View.VISIBLE);
        // Uses a full refresh because the state of every row has changed.
        adapter.notifyDataSetChanged();
        EventBus.getDefault().post(new EvtMessage(null, 1578956, 5));
        return true;
    }
}
