/*
 * Creates two ComposableLambda instances once, in static initialization, each wrapping a singleton
 * content block under its own fixed int key, so every caller reuses the same two objects.
 */
package com.bridaro.mobilemaster.device.bettary;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class BatteryComposables{
    public static final ComposableLambda batteryLambda1;
    public static final ComposableLambda batteryLambda2;

    static {
        batteryLambda1 = ComposableLambdaKt.composableLambdaInstance(-1250037412, false, ComposableSingletons$BatteryActivityKt$lambda_1$1.INSTANCE);
        batteryLambda2 = ComposableLambdaKt.composableLambdaInstance(866007523, false, ComposableSingletons$BatteryActivityKt$lambda_2$1.INSTANCE);
    }
}
