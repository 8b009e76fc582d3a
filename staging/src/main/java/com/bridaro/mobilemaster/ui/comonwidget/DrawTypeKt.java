/*
 * Composable helper that returns a DrawColor surviving recomposition. It wraps its work in a
 * replaceable group and caches the object in the composer's remembered slot.
 */
package com.bridaro.mobilemaster.ui.comonwidget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;

public abstract class DrawTypeKt {
    public static final DrawColor rememberDrawColor(long color, Composer composer) {
        composer.startReplaceableGroup(-474408301);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-474408301, 6, -1,
                    "com.bridaro.mobilemaster.ui.comonwidget.rememberDrawColor (DrawType.kt:16)");
        }
        Color boxedColor = Color.box_impl(color);
        // Recreate the remembered DrawColor only when the color key changes
        composer.startReplaceableGroup(1157296644);
        boolean changed = composer.changed(boxedColor);
        Object remembered = composer.rememberedValue();
        // Besides a changed color, the Empty sentinel from rememberedValue, seen on first
        // composition, also forces a new DrawColor. Every other call reuses the cached one.
        if (changed || remembered == Composer.Companion_2.getEmpty()) {
            remembered = new DrawColor(color);
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        DrawColor drawColor = (DrawColor) remembered;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The outer group closes after the inner one and after tracing ends, mirroring the start
        // order.
        composer.endReplaceableGroup();
        return drawColor;
    }
}
