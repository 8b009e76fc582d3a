/*
 * Adapts a Kotlin one-argument function into a ToLongFunction: applyAsLong calls the function and
 * converts the returned Number with longValue. All four branches of the kind switch run identical
 * code. A null function fails in checkNotNullParameter only when applyAsLong runs, not at
 * construction.
 */
package com.bridaro.mobilemaster.junk;

import java.util.function.ToLongFunction;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class FunctionToLongAdapter implements ToLongFunction {
    public final int kind;
    public final Function1 function;

    public FunctionToLongAdapter(Function1 booleanCallback, int i) {
        this.kind = i;
        this.function = booleanCallback;
    }

    @Override // java.util.function.ToLongFunction
    public final long applyAsLong(Object value) {
        long longValue;
        int i = this.kind;
        Function1 function = this.function;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // longValue truncates fractional results, so a function returning 3.9 yields 3,
                // and an Int 42 becomes 42L.
                longValue = ((Number) function.invoke(value)).longValue();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                longValue = ((Number) function.invoke(value)).longValue();
                break;
            case 2:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                longValue = ((Number) function.invoke(value)).longValue();
                break;
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                longValue = ((Number) function.invoke(value)).longValue();
                break;
        }
        return longValue;
    }
}
