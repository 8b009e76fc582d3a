/*
 * Adapts a two-argument function into a Comparator for sorting.
 */
package com.bridaro.mobilemaster.device;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

public final class FunctionComparator implements Comparator {

    public final Function2 function;

    public FunctionComparator(Function2 nodeUpdateBlock) {
        this.function = nodeUpdateBlock;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Function2 nodeUpdateBlock = this.function;
        Intrinsics.checkNotNullParameter(nodeUpdateBlock, "$tmp0");
        // The function must return a Number, and its intValue gives the order: negative sorts obj
        // first, zero means equal, positive sorts it after.
        return ((Number) nodeUpdateBlock.invoke(obj, obj2)).intValue();
    }
}
