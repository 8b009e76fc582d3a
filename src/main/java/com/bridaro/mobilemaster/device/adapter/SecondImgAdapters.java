/*
 * Binds ImagePhotoInfo entries into grid cells. Each cell shows a thumbnail, a checkbox mirroring
 * the entry's checked flag, and a video mark for video entries. onBindViewHolder first classifies
 * the entry as a video or a photo, which picks the placeholder and the visibility of the marks. It
 * then wires the click and check listeners and builds center-crop plus rounded-corner options.
 * Finally it assembles a Glide request by hand, adjusts the scaling from the ImageView's scale
 * type and loads the image into a target chosen by the transcode class.
 */
package com.bridaro.mobilemaster.device.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.google.android.material.chip.PhotoCheckListener;
import com.bridaro.mobilemaster.AppSM;
import com.bridaro.mobilemaster.R;
import com.bridaro.mobilemaster.device.ImagePhotoInfo;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import transform.CombinedTransformation;
import transform.ImageTransformation;

import bitmap.CenterCropTransformation;
import bitmap.CenterInsideTransformation;
import bitmap.FitCenterTransformation;
import bitmap.RoundedCornersTransformation;
import bitmap.ScaleStrategy;

import options.BaseImageOptions;
import options.ImageOptions;

import target.ImageTarget;

import util.ThreadChecks;


import executors.RequestExecutors;

import unnamed.ActionClickListener;

@StabilityInferred(parameters = 0)
public final class SecondImgAdapters extends BaseQuickAdapter<ImagePhotoInfo, QuickViewHolder> {
    public SecondImgAdapters() {
        super();
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new QuickViewHolder(R.layout.layout_item_photo_sectwo, viewGroup);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void onBindViewHolder(QuickViewHolder viewHolder, int position, ImagePhotoInfo item) {
        QuickViewHolder holder = (QuickViewHolder) viewHolder;
        ImagePhotoInfo info = (ImagePhotoInfo) item;
        Intrinsics.checkNotNullParameter(holder, "holder");
        ImageView imageView = (ImageView) holder.getView(R.id.iv_ds_imgv);
        CompoundButton checkBox = (CheckBox) holder.getView(R.id.checkBoxOne);
        TextView videoTime = (TextView) holder.getView(R.id.videoTime);
        ImageView videoMark = (ImageView) holder.getView(R.id.iv_video_mark);
        Long time = info != null ? info.getTime() : null;
        // A null item, or a null time, throws NullPointerException here. Because of this, the
        // later null checks on info never see null.
        Intrinsics.checkNotNull(time);

        // an entry counts as a video when it has a duration or an .mp4/.avi path
        boolean isVideo = time > 0L;
        if (!isVideo) {
            String abspath = info.getAbspath();
            // Matching is case-sensitive: with time 0, "clip.mp4" counts as a video but "clip.MP4"
            // does not.
            isVideo = abspath != null && StringsKt.endsWith(abspath, ".mp4", false);
        }
        if (!isVideo) {
            String abspath = info.getAbspath();
            isVideo = abspath != null && StringsKt.endsWith(abspath, ".avi", false);
        }

        int placeholder;
        if (isVideo) {
            // 8 is View.GONE and 0 is View.VISIBLE. For videos the duration label stays hidden
            // while the video mark shows, yet its text is still filled in below.
            videoTime.setVisibility(8);
            placeholder = R.mipmap.ic_place_video_holder;
            videoMark.setVisibility(0);
            String duration;
            if (info != null) {
                // time is divided by 1000 to get seconds. For example, 125000 gives 125 s, which
                // is 2 minutes with 5 left over and prints "02:05". 6000000 gives 6000 s, which
                // prints "100:00", since %02d only pads and never truncates.
                long seconds = info.getTime() / 1000;
                long secondsPerMinute = 60;
                long minutes = seconds / secondsPerMinute;
                long remainder = seconds % secondsPerMinute;
                duration = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(remainder)}, 2));
                Intrinsics.checkNotNullExpressionValue(duration, "format(format, *args)");
            } else {
                duration = null;
            }
            videoTime.setText(duration);
        } else {
            placeholder = R.mipmap.ic_place_holder;
            videoTime.setVisibility(8);
            videoMark.setVisibility(8);
        }

        // Uses ActionClickListener with kind 4 and passes the same checkbox and item.
        imageView.setOnClickListener(new ActionClickListener(4, checkBox, info));
        checkBox.setChecked(info != null && info.isChecked());
        // A new listener tied to this row's item replaces any listener a recycled checkbox still
        // holds.
        checkBox.setOnCheckedChangeListener(new PhotoCheckListener(info, 1));

        BaseImageOptions options = new ImageOptions();
        ImageTransformation[] transformations = new ImageTransformation[2];
        transformations[0] = new CenterCropTransformation();
        Object roundedCornersId = RoundedCornersTransformation.ID;
        // 5dp corner radius
        int radius = (int) TypedValue.applyDimension(1, 5.0F, AppSM.instance.getResources().getDisplayMetrics());
        transformations[1] = new RoundedCornersTransformation(radius);
        // Center crop runs first and then the corners are rounded, so the rounding applies to the
        // already cropped bitmap.
        BaseImageOptions transformed = options.transform(new CombinedTransformation(transformations), true);
        Intrinsics.checkNotNullExpressionValue(transformed, "transform(...)");
        ImageOptions imageOptions = (ImageOptions) transformed;

        com.bumptech.glide.RequestManager requestManager = Glide.with(getContext());
        String paths = info != null ? info.getPaths() : null;
        Glide glide = requestManager.glide;
        Class drawableClass = Drawable.class;
        Context context = requestManager.context;
        // A null path still builds a request. The video or photo placeholder chosen above is
        // applied to it.
        com.bumptech.glide.RequestBuilder request = ((com.bumptech.glide.RequestBuilder) new com.bumptech.glide.RequestBuilder(glide,
                requestManager, drawableClass, context).load(paths).placeholder(placeholder)).apply(imageOptions);
        ThreadChecks.assertMainThread();

        // derive the scaling from the view's scale type unless a transformation was already set
        BaseImageOptions scaledOptions;
        // The clone keeps request unchanged. Only scaledOptions carries the scale-type adjustment,
        // and it is passed separately to into.
        if (!BaseImageOptions.hasFlag(request.flags, 2048) && request.transformationAllowed && imageView.getScaleType() != null) {
            switch (imageView.getScaleType()) {
                case CENTER_CROP:
                    scaledOptions = request.clone().scaleTransform(ScaleStrategy.CENTER_CROP, new CenterCropTransformation());
                    break;
                case CENTER_INSIDE:
                    scaledOptions = request.clone().scaleTransform(ScaleStrategy.CENTER_INSIDE, new CenterInsideTransformation());
                    scaledOptions.scaleOnly = true;
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    scaledOptions = request.clone().scaleTransform(ScaleStrategy.FIT_CENTER, new FitCenterTransformation());
                    scaledOptions.scaleOnly = true;
                    break;
                // FIT_XY gets the same center-inside scaling as CENTER_INSIDE.
                case FIT_XY:
                    scaledOptions = request.clone().scaleTransform(ScaleStrategy.CENTER_INSIDE, new CenterInsideTransformation());
                    scaledOptions.scaleOnly = true;
                    break;
                // Other scale types, such as CENTER and MATRIX, keep the request's options as they
                // are.
                default:
                    scaledOptions = request;
                    break;
            }
        } else {
            scaledOptions = request;
        }

        Class<Bitmap> bitmapClass = Bitmap.class;
        Class transcodeClass = request.transcodeClass;
        ImageTarget viewTarget;
        // A Bitmap transcode uses target mode 0 and a Drawable or subclass uses mode 1. Any other
        // class throws before any load starts.
        if (bitmapClass.equals(transcodeClass)) {
            viewTarget = new ImageTarget(imageView, 0);
        } else {
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                String message = "Unhandled class: " + transcodeClass + ", try .as*(Class).transcode(ResourceTranscoder)";
                throw new IllegalArgumentException(message);
            }
            viewTarget = new ImageTarget(imageView, 1);
        }
        // Starts the load into the chosen view target with the adjusted options, and delivers
        // results on the main-thread executor.
        request.into(viewTarget, null, scaledOptions, RequestExecutors.mainThreadExecutor);
    }
}
