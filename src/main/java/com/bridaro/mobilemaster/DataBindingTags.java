/*
 * Maps binding id 0 to "_all" in a one-entry SparseArray, which
 * DataBinderMapperImpl.convertBrIdToString reads.
 */
package com.bridaro.mobilemaster;

import android.util.SparseArray;

public abstract class DataBindingTags {
    public static final SparseArray tags;

    static {
        SparseArray sparseArray = new SparseArray(1);
        tags = sparseArray;
        sparseArray.put(0, "_all");
    }
}
