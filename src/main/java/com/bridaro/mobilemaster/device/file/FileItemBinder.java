/*
 * Turns FileInfo entries into rows of a multi-item RecyclerView adapter. onCreate inflates
 * layout_file_item, checks that each required child exists and wraps the resulting
 * LayoutFileItemBinding in FilesAdapters.ItemVH. onBind then fills that holder's name, icon,
 * detail line and checkbox from one FileInfo. The payload overload forwards to the plain onBind,
 * so a partial update redraws the whole row. The attach, detach and recycle callbacks only check
 * that the holder is non-null.
 */
package com.bridaro.mobilemaster.device.file;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.chad.library.adapter.base.BaseMultiItemAdapter;
import com.bridaro.mobilemaster.R;
import com.bridaro.mobilemaster.databinding.LayoutFileItemBinding;
import com.bridaro.mobilemaster.modelbean.FileInfo;
import com.bridaro.mobilemaster.utils.FileStorageUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FileItemBinder implements BaseMultiItemAdapter.OnMultiItemAdapterListener<FileInfo, RecyclerView.ViewHolder> {

    public final FilesAdapters adapters;

    /**
     * The adapter is kept for its Context, which onBind needs to look up the item-count
     * suffix string.
     */
    public FileItemBinder(FilesAdapters adapters) {
        this.adapters = adapters;
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, FileInfo data, List<?> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // Payloads are ignored, so every notify that carries a payload rebinds all fields, the
        // same as a full bind.
        onBind(holder, position, data);
    }

    @Override
    public RecyclerView.ViewHolder onCreate(Context context, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row to the parent itself. The parent
        // is still passed so that the root's layout params are resolved against it.
        View view = LayoutInflater.from(context).inflate(
                R.layout.layout_file_item, parent, false);

        // Holds the id of the view currently looked up, for the error message
        int id = R.id.baseline;

        // Each required child is looked up in turn, and id is moved to the next child before its
        // lookup. So when any lookup returns null, control falls out of the nesting with id naming
        // the first missing view.
        View baseline = ViewBindings.findChildViewById(view, id);
        if (baseline != null) {
            id = R.id.checkBoxFile;

            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, id);
            if (checkBox != null) {
                id = R.id.fileItemContainer;

                ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (container != null) {
                    id = R.id.icArrowRight;

                    ImageView arrowView = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (arrowView != null) {
                        id = R.id.ivFileLogo;

                        ImageView logoView = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (logoView != null) {
                            id = R.id.llFileInfo;

                            LinearLayout fileInfoLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (fileInfoLayout != null) {
                                id = R.id.tvDirDateItem;

                                TextView dateView = (TextView) ViewBindings.findChildViewById(view, id);
                                if (dateView != null) {
                                    id = R.id.tvDirName;

                                    TextView nameView = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (nameView != null) {
                                        // The root is cast to ConstraintLayout. container and
                                        // fileInfoLayout only have to exist; they are not handed
                                        // to the binding.
                                        LayoutFileItemBinding binding = new LayoutFileItemBinding((ConstraintLayout) view, baseline, checkBox, arrowView, logoView, dateView, nameView);

                                        return new FilesAdapters.ItemVH(binding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);

        // The message carries the full resource name, in package:type/entry form, of the first
        // missing view. For example, if only tvDirName is absent, the message ends with its entry.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }

    /**
     * The casts assume the holder came from onCreate and the data is a FileInfo. A null
     * item still binds: no name, a directory-style row, and an unchecked, hidden checkbox.
     */
    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, FileInfo data) {
        FilesAdapters.ItemVH vh = (FilesAdapters.ItemVH) holder;
        FileInfo item = (FileInfo) data;
        Intrinsics.checkNotNullParameter(vh, "holder");
        LayoutFileItemBinding binding = vh.binding;

        // The holder is reused across items, so each field below is written on every bind, even
        // for a null item, to keep a previous row's values from showing.
        TextView textView = binding.tvDirName;
        Intrinsics.checkNotNullExpressionValue(textView, "tvDirName");
        textView.setSelected(true);
        textView.setText(item != null ? item.getDirName() : null);

        // Both directories and a null item take the directory branch.
        boolean isFile = item != null && item.isFile();
        TextView tvDirDateItem = binding.tvDirDateItem;
        ImageView icArrowRight = binding.icArrowRight;
        ImageView ivFileLogo = binding.ivFileLogo;
        if (isFile) {
            // The category string is checked against Audio, Video, Image and Document in that
            // order; any other value gets the ic_file_all icon.
            String fileCategory = FileStorageUtils.getFileCategory(item.getAbsolutePath());
            String audioLabel = "Audio";
            if (fileCategory.equals(audioLabel)) {
                ivFileLogo.setImageResource(R.mipmap.ic_file_mp3);
            } else {
                String videoLabel = "Video";
                if (FileStorageUtils.getFileCategory(item.getAbsolutePath()).equals(videoLabel)) {
                    ivFileLogo.setImageResource(R.mipmap.ic_sd_top_video);
                } else {
                    String imageLabel = "Image";
                    if (FileStorageUtils.getFileCategory(item.getAbsolutePath()).equals(imageLabel)) {
                        ivFileLogo.setImageResource(R.mipmap.ic_sd_top_image);
                    } else {
                        String docLabel = "Document";
                        if (FileStorageUtils.getFileCategory(item.getAbsolutePath()).equals(docLabel)) {
                            ivFileLogo.setImageResource(R.mipmap.ic_sd_top_docs);
                        } else {
                            ivFileLogo.setImageResource(R.mipmap.ic_file_all);
                        }
                    }
                }
            }
            // Files have no arrow, and their detail line is the modify date, two spaces, then the
            // formatted size string.
            icArrowRight.setVisibility(View.GONE);
            tvDirDateItem.setText(item.getDateModify() + "  " + item.getSizeStr());
        } else {
            icArrowRight.setVisibility(View.VISIBLE);
            if (item != null && item.getSize() == 0) {
                ivFileLogo.setImageResource(R.mipmap.ic_direction);
            } else {
                ivFileLogo.setImageResource(R.mipmap.ic_direction);
            }
            String dateModify = item != null ? item.getDateModify() : null;
            Long size = item != null ? Long.valueOf(item.getSize()) : null;
            String itemSuffix = adapters.getContext().getString(R.string.item);
            // The detail text is the date, an underscore, the raw getSize value, then the
            // localized item string. With date D and size 3 it reads D_3 followed by that string,
            // and a null item gives null_null plus the suffix.
            tvDirDateItem.setText(dateModify + "_" + size + itemSuffix);
        }

        boolean checkState = item != null && item.isCheckState();
        CheckBox checkBox = binding.checkBoxFile;
        // The checkbox is visible only while the item's checkState is set; otherwise it is removed
        // from the layout.
        if (checkState) {
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
        }
        // The old listener is cleared first so that setChecked, which restores this item's state
        // on a recycled holder, does not fire the listener bound to the previous item.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(item != null && item.isChecked());
        // A fresh listener tied to this item is attached only after the state is set, so only
        // later changes reach it.
        checkBox.setOnCheckedChangeListener(new FileCheckListener(item, 2));

    }

    public void onAdapterReset() {

    }

    /**
     * Returning false tells RecyclerView not to recycle a holder whose view still has transient
     * state.
     */
    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        return false;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
    }
}
