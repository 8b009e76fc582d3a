/*
 * Holds five ComposableLambda singletons. Each is created once when the class initializes and
 * shared by every caller, so composables that refer to them reuse one instance instead of
 * allocating a new lambda each time.
 */
package com.bridaro.mobilemaster.ui.comonwidget;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class MyWidgetComposables {
    /**
     * Each wrapper pairs a fixed integer key with the tracking flag set to false and with a block
     * object from its own singleton class.
     */
    public static final ComposableLambda widgetLambda1 = ComposableLambdaKt.composableLambdaInstance(1663696861, false,
            ComposableSingletons$MyWidgetKt$lambda_1$1.INSTANCE);
    public static final ComposableLambda widgetLambda2 = ComposableLambdaKt.composableLambdaInstance(-2101165320,
            false, ComposableSingletons$MyWidgetKt$lambda_2$1.INSTANCE);
    public static final ComposableLambda widgetLambda3 = ComposableLambdaKt.composableLambdaInstance(2140139805, false,
            ComposableSingletons$MyWidgetKt$lambda_3$1.INSTANCE);
    public static final ComposableLambda widgetLambda4 = ComposableLambdaKt.composableLambdaInstance(1156349775, false,
            ComposableSingletons$MyWidgetKt$lambda_4$1.INSTANCE);
    public static final ComposableLambda widgetLambda5 = ComposableLambdaKt.composableLambdaInstance(-1209680460,
            false, ComposableSingletons$MyWidgetKt$lambda_5$1.INSTANCE);
}
