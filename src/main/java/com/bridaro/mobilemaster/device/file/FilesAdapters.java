/*
 * Shows FileInfo items in a list with two view types: FileItemBinder handles type 0 file rows and
 * FilesAdapterCallbacks handles type 1 native ad rows. FilesAdapterRef picks the type for each
 * item from isAd. ItemVH wraps the file item layout and AdVH wraps the native ad layout, and each
 * keeps its binding so the binders can reach the views.
 */
package com.bridaro.mobilemaster.device.file;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemAdapter;
import com.bridaro.mobilemaster.databinding.LayoutFileItemBinding;
import com.bridaro.mobilemaster.databinding.LayoutNatAdBinding;
import com.bridaro.mobilemaster.modelbean.FileInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class FilesAdapters extends BaseMultiItemAdapter<FileInfo> {

    @StabilityInferred(parameters = 0)
    public static final class AdVH extends RecyclerView.ViewHolder {
        public final LayoutNatAdBinding binding;

        public AdVH(LayoutNatAdBinding layoutNatAdBinding) {
            super(layoutNatAdBinding.rootView);
            this.binding = layoutNatAdBinding;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ItemVH extends RecyclerView.ViewHolder {
        public final LayoutFileItemBinding binding;

        public ItemVH(LayoutFileItemBinding layoutFileItemBinding) {
            super(layoutFileItemBinding.rootLayout);
            this.binding = layoutFileItemBinding;
        }
    }

    /**
     * The list goes to the base adapter first; the non-null check on it runs only after super and
     * the type registrations.
     */
    public FilesAdapters(List list) {
        super(list);
        // View type 0 shows file rows, view type 1 shows native ads
        FileItemBinder fileItemBinder = new FileItemBinder(this);
        addItemType(0, fileItemBinder);
        FilesAdapterCallbacks filesAdapterCallbacks = new FilesAdapterCallbacks(this);
        addItemType(1, filesAdapterCallbacks);
        // Gives each item its view type.
        onItemViewType(new FilesAdapterRef(this));
        Intrinsics.checkNotNullParameter(list, "listApkFiles");
    }
}
