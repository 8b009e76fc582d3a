/*
 * Handles a click on an item of an image list. It takes the ImagePhotoInfo at the clicked position
 * in the DateInfo's list and reads its path once the adapters' listener is set. A null dateInfo,
 * list or item ends the click with no effect.
 */
package app.device.select;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bridaro.mobilemaster.device.DateInfo;
import com.bridaro.mobilemaster.device.ImagePhotoInfo;
import com.bridaro.mobilemaster.device.adapter.VideoImageAdapters;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DateItemClickListener implements BaseQuickAdapter.OnItemClickListener<ImagePhotoInfo> {
    public final DateInfo dateInfo;
    public final VideoImageAdapters adapters;

    public DateItemClickListener(DateInfo dateInfo, VideoImageAdapters adapters) {
        this.dateInfo = dateInfo;
        this.adapters = adapters;
    }

    @Override
    public final void onClick(BaseQuickAdapter<ImagePhotoInfo, ?> adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(view, "view");

        if (dateInfo != null) {
            List<ImagePhotoInfo> dateList = dateInfo.getDataIvList();
            if (dateList != null) {
                // Indexes the list directly by position, so position must be within its bounds or
                // get throws.
                ImagePhotoInfo imagePhotoInfo = dateList.get(position);

                if (imagePhotoInfo != null) {
                    // The adapter's listener is a late-initialized property
                    if (adapters.mListener != null) {
                        String paths = imagePhotoInfo.getPaths();
                        // Throws if the item's path is null.
                        Intrinsics.checkNotNullParameter(paths, "paths");

                    } else {
                        // An unset listener raises the uninitialized-property exception. The throw
                        // after it is never reached, because that call never returns normally.
                        Intrinsics.throwUninitializedPropertyAccessException("mListener");
                        throw null;
                    }
                }
            }
        }
    }
}
