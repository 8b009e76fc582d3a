/*
 * Builds three composable lambdas once, in the static initializer, and keeps them in static
 * fields. Each wraps a call to the INSTANCE of the matching MainActivityLambda class and returns
 * Unit. The first two take a RowScope, a Composer and the change flags. The third takes only the
 * Composer and the flags.
 */
package com.bridaro.mobilemaster;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class MainActivityLambdas {
    public static final ComposableLambda mainLambda1;
    public static final ComposableLambda mainLambda2;
    public static final ComposableLambda mainLambda3;

    static {
        // The first argument is the key that composableLambdaInstance takes, and each lambda here
        // uses a different one. false is passed as the tracked flag.
        mainLambda1 = ComposableLambdaKt.composableLambdaInstance(-96329875, false,
                (Function3<RowScope, Composer, Integer, Unit>) (scope, composer, changed) -> {
                    MainActivityLambda1.INSTANCE.invoke(scope, composer, changed);
                    return Unit.INSTANCE;
                });
        mainLambda2 = ComposableLambdaKt.composableLambdaInstance(629761070, false,
                (Function3<RowScope, Composer, Integer, Unit>) (scope, composer, changed) -> {
                    MainActivityLambda2.INSTANCE.invoke(scope, composer, changed);
                    return Unit.INSTANCE;
                });
        mainLambda3 = ComposableLambdaKt.composableLambdaInstance(568861872, false,
                (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                    MainActivityLambda3.INSTANCE.invoke(composer, changed);
                    return Unit.INSTANCE;
                });
    }
}
