/*
 * Holds one shared ComposableLambda, built once at class load from a singleton lambda under a
 * fixed integer key with tracking off.
 */
package com.bridaro.mobilemaster.app;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class AppComposeLambdas {

    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(285624654, false, ComposableSingletons$AppActivityKt$lambda_1$1.INSTANCE);
}
