/*
 * Creates one composable lambda when the class is initialized. It takes a RowScope, a Composer and
 * the change flags and passes them to SplashActivityLambda1.INSTANCE.
 */
package com.bridaro.mobilemaster;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public abstract class SplashActivityLambdas {
    public static final ComposableLambda splashLambda1;

    static {
        // Built once in the static initializer, so every use of splashLambda1 shares the same
        // instance.
        splashLambda1 = ComposableLambdaKt.composableLambdaInstance(-710218, false,
                (Function3<RowScope, Composer, Integer, Unit>) (scope, composer, changed) -> {
                    SplashActivityLambda1.INSTANCE.invoke(scope, composer, changed);
                    return Unit.INSTANCE;
                });
    }
}
