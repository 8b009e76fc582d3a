package com.bridaro.mobilemaster.device.file;

import com.chad.library.adapter.base.BaseMultiItemAdapter;
import com.bridaro.mobilemaster.modelbean.FileInfo;

import java.util.List;

/**
 * Keeps a reference to the adapter and gives each item its view type: 1 for a native ad row,
 * 0 for a file row.
 */
public final class FilesAdapterRef implements BaseMultiItemAdapter.OnItemViewTypeListener<FileInfo> {
    public final FilesAdapters adapter;

    public FilesAdapterRef(FilesAdapters filesAdapters) {
        this.adapter = filesAdapters;
    }

    @Override
    public int onItemViewType(int position, List<? extends FileInfo> list) {
        return list.get(position).isAd() ? 1 : 0;
    }
}
