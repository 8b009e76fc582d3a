/*
 * Creates one ComposableLambda at class load, wrapping a singleton content block under a fixed int
 * key, so all callers share one instance.
 */
package com.bridaro.mobilemaster.device.display;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DisplayComposables{
    public static final ComposableLambda displayLambda1;

    static {
        displayLambda1 = ComposableLambdaKt.composableLambdaInstance(1749787588, false, ComposableSingletons$DisplayActivityKt$lambda_1$1.INSTANCE);
    }
}
