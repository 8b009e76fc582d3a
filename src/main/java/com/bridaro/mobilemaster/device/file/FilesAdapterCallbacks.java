/*
 * Binds view type 1 of FilesAdapters, the native ad rows. onCreate inflates the ad layout into an
 * AdVH. onBind gives the ad container the adapter's context as an Activity and registers the
 * container as an observer of FileViewActivity's lifecycle. The recycle, attach and detach
 * callbacks only check their argument. onFailedToRecycleView returns false, so RecyclerView drops
 * a holder that fails to recycle instead of reusing it.
 */
package com.bridaro.mobilemaster.device.file;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.bridaro.mobilemaster.databinding.LayoutNatAdBinding;
import com.bridaro.mobilemaster.madm.NativeLoadingAdViewGroup;
import com.bridaro.mobilemaster.modelbean.FileInfo;

import java.util.List;

import com.chad.library.adapter.base.BaseMultiItemAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FilesAdapterCallbacks implements BaseMultiItemAdapter.OnMultiItemAdapterListener<FileInfo, RecyclerView.ViewHolder> {
    public final FilesAdapters filesAdapter;

    public FilesAdapterCallbacks(FilesAdapters filesAdapters) {
        this.filesAdapter = filesAdapters;
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
    }

    @Override
    public final boolean onFailedToRecycleView(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        return false;
    }

    public final void onCleared() {
    }

    @Override
    public final void onBind(RecyclerView.ViewHolder viewHolder, int i, FileInfo obj, List<?> payloads) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // The payload version ignores the payloads and does a full bind.
        onBind(viewHolder, i, obj);
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
    }

    @Override
    public final void onBind(RecyclerView.ViewHolder viewHolder, int position, FileInfo obj) {
        // The cast assumes this binder only gets holders made by its own onCreate, which are
        // always AdVH.
        FilesAdapters.AdVH adVH = (FilesAdapters.AdVH) viewHolder;
        FileInfo fileInfo = (FileInfo) obj;
        FilesAdapters filesAdapters = this.filesAdapter;
        Intrinsics.checkNotNullParameter(adVH, "holder");
        LayoutNatAdBinding binding = adVH.binding;
        NativeLoadingAdViewGroup nativeLoadingAdViewGroup = binding.containerNative;
        // The adapter's context must be a FileViewActivity: it is cast to Activity here and to
        // FileViewActivity below, and any other context throws ClassCastException.
        Object obj2 = filesAdapters.getContext();
        nativeLoadingAdViewGroup.setContext((Activity) obj2);
        Object obj3 = filesAdapters.getContext();
        Lifecycle lifecycle = ((FileViewActivity) obj3).getLifecycle();
        NativeLoadingAdViewGroup nativeLoadingAdViewGroup2 = binding.containerNative;
        Intrinsics.checkNotNullExpressionValue(nativeLoadingAdViewGroup2, "containerNative");
        // The ad view follows the activity's lifecycle
        lifecycle.addObserver(nativeLoadingAdViewGroup2);
    }

    @Override
    public final RecyclerView.ViewHolder onCreate(Context context, ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        LayoutNatAdBinding inflate = LayoutNatAdBinding.inflate(
                LayoutInflater.from(context), viewGroup, false);
        return new FilesAdapters.AdVH(inflate);
    }
}
