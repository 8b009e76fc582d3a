/*
 * Adapts a two-argument Kotlin function to java.util.Comparator, so a lambda that returns a Number
 * can drive Java sorting.
 */
package com.bridaro.mobilemaster.device.doczip;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

public final class FunctionComparator implements Comparator{
    public final Function2 comparatorFunction;

    public FunctionComparator(Function2 nodeUpdateBlock) {
        this.comparatorFunction = nodeUpdateBlock;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Function2 nodeUpdateBlock = this.comparatorFunction;
        Intrinsics.checkNotNullParameter(nodeUpdateBlock, "$tmp0");
        // The function's result is cast to Number and cut to int with intValue; for example a Long
        // of 5 gives 5, and a result that is not a Number throws ClassCastException.
        return ((Number) nodeUpdateBlock.invoke(obj, obj2)).intValue();
    }
}
