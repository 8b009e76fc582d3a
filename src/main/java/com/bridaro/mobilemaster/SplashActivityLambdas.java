package com.bridaro.mobilemaster;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds the splash screen's single composable lambda, created once at class load.
 */
public abstract class SplashActivityLambdas {
    public static final ComposableLambda splashLambda1;

    static {
        splashLambda1 = ComposableLambdaKt.composableLambdaInstance(-710218, false, SplashActivityLambda1.INSTANCE);
    }
}
