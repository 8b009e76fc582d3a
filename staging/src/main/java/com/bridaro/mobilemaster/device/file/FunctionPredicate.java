package com.bridaro.mobilemaster.device.file;

import java.util.function.Predicate;

import kotlin.collections.ooOo0Xoo_2;

import functions.BooleanCallback;

/**
 * Adapts a boolean callback to Predicate; both modes behave identically.
 */
public final class FunctionPredicate implements Predicate{
    public final int predicateMode;
    public final BooleanCallback predicateFunction;

    public FunctionPredicate(BooleanCallback booleanCallback, int i) {
        this.predicateMode = i;
        this.predicateFunction = booleanCallback;
    }

    @Override
    public final boolean test(Object obj) {
        switch (predicateMode) {
            case 0:
                BooleanCallback callback = this.predicateFunction;
                ooOo0Xoo_2.oo0Xoo0Xoo(callback, "$tmp0");
                // A null result throws on unboxing, so the callback must always return a Boolean.
                return (Boolean) callback.invoke(obj);
            default:
                BooleanCallback callback2 = this.predicateFunction;
                ooOo0Xoo_2.oo0Xoo0Xoo(callback2, "$tmp0");
                return (Boolean) callback2.invoke(obj);
        }
    }
}
