/*
 * Adapts a Kotlin two-argument function into a java.util.Comparator. compare calls the function
 * with both objects and converts its Number result to int, whose sign gives the order. Every kind
 * value runs the same code, so kind does not change the result. A null function is rejected only
 * when compare runs, and a non-Number result throws ClassCastException.
 */
package com.bridaro.mobilemaster.junk;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class FunctionComparator implements Comparator {
    public final int kind;
    public final Function2 function;

    public FunctionComparator(Function2 nodeUpdateBlock, int i) {
        this.kind = i;
        this.function = nodeUpdateBlock;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        int intValue;
        int i = this.kind;
        Function2 function = this.function;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                intValue = ((Number) function.invoke(first, second)).intValue();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                intValue = ((Number) function.invoke(first, second)).intValue();
                break;
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                intValue = ((Number) function.invoke(first, second)).intValue();
                break;
        }
        return intValue;
    }
}
