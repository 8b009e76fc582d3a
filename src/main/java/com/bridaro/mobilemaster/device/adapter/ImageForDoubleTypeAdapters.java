/*
 * Declares a multi-item adapter over untyped items, together with two nested ViewHolder
 * subclasses, ItemVH and NtiveVAdVH. Neither holder adds fields or binding logic.
 */
package com.bridaro.mobilemaster.device.adapter;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemAdapter;

@StabilityInferred(parameters = 0)
public final class ImageForDoubleTypeAdapters extends BaseMultiItemAdapter<Object> {

    @StabilityInferred(parameters = 0)
    public static final class ItemVH extends RecyclerView.ViewHolder {
        protected ItemVH() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class NtiveVAdVH extends RecyclerView.ViewHolder {
        protected NtiveVAdVH() {
            super(null);
        }
    }
}
