/*
 * Holds one shared composable lambda, created once at class load from the singleton INSTANCE with
 * a fixed key and tracking disabled.
 */
package com.bridaro.mobilemaster.device;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class RamActivityComposables {
    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(-1771742650, false, ComposableSingletons$RamActivityKt$lambda_1$1.INSTANCE);
}
