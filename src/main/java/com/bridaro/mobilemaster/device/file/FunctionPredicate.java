/*
 * Adapts a one-argument Kotlin function that returns Boolean to java.util.function.Predicate. The
 * mode chosen at construction selects a switch branch, and both branches do the same thing.
 */
package com.bridaro.mobilemaster.device.file;

import java.util.function.Predicate;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class FunctionPredicate implements Predicate{
    public final int predicateMode;
    public final Function1 predicateFunction;

    public FunctionPredicate(Function1 booleanCallback, int i) {
        this.predicateMode = i;
        this.predicateFunction = booleanCallback;
    }

    @Override
    public final boolean test(Object obj) {
        switch (predicateMode) {
            case 0:
                Function1 callback = this.predicateFunction;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                // The result is cast to Boolean and unboxed, so a null or non-Boolean result
                // throws.
                return (Boolean) callback.invoke(obj);
            default:
                Function1 callback2 = this.predicateFunction;
                Intrinsics.checkNotNullParameter(callback2, "$tmp0");
                return (Boolean) callback2.invoke(obj);
        }
    }
}
