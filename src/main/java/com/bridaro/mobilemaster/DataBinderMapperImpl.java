/*
 * Data-binding mapper for this module, with the base-adapters mapper as its single dependency.
 * Binding ids are resolved through DataBindingTags and tags through LayoutIdMap. View types are
 * looked up in sViewTypes. Each getDataBinder path either returns null or throws when a view has
 * no tag, so no binding object is ever built here.
 */
package com.bridaro.mobilemaster;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray sViewTypes = new SparseIntArray(0);

    @Override // androidx.databinding.DataBinderMapper
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id with no entry; id 0 yields "_all".
        return (String) DataBindingTags.tags.get(localId);
    }

    @Override // androidx.databinding.DataBinderMapper
    public final int getLayoutId(String tag) {
        Integer num;
        // A null tag or one missing from LayoutIdMap gives 0 instead of an exception. The
        // assignment inside the condition saves a second lookup.
        if (tag == null || (num = (Integer) LayoutIdMap.layoutIds.get(tag)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so an unknown layout id such as 5 gives
        // i = 0 and returns null.
        int i = sViewTypes.get(layoutId);
        if (i <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override // androidx.databinding.DataBinderMapper
    public final ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, which avoids an index error.
        if (views == null || views.length == 0 || sViewTypes.get(layoutId) <= 0) {
            return null;
        }
        Object tag = views[0].getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
