package com.bridaro.mobilemaster;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Builds MainActivity's composable lambdas once per class load, so every composition reuses the
 * same instances.
 */
public abstract class MainActivityLambdas {
    public static final ComposableLambda mainLambda1;
    public static final ComposableLambda mainLambda2;
    public static final ComposableLambda mainLambda3;

    static {
        // The int is each lambda's fixed composition key. false marks the lambda as not tracked.
        mainLambda1 = ComposableLambdaKt.composableLambdaInstance(-96329875, false, MainActivityLambda1.INSTANCE);
        mainLambda2 = ComposableLambdaKt.composableLambdaInstance(629761070, false, MainActivityLambda2.INSTANCE);
        mainLambda3 = ComposableLambdaKt.composableLambdaInstance(568861872, false, MainActivityLambda3.INSTANCE);
    }
}
