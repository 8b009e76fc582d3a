/*
 * Keeps a single ComposableLambda created at class load, wrapping a singleton lambda under a fixed
 * key, untracked.
 */
package com.bridaro.mobilemaster.awifi;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class WiFiComposeLambdas {

    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-1517690071, false, ComposableSingletons$WiFiActivityKt$lambda_1$1.INSTANCE);
}
