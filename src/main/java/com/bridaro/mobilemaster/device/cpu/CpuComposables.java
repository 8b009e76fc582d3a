/*
 * Creates two ComposableLambda instances once, during static initialization, each wrapping a
 * content block from another class under its own fixed int key, so every caller shares the same
 * two objects.
 */
package com.bridaro.mobilemaster.device.cpu;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class CpuComposables{
    public static final ComposableLambda cpuDetailLambda1;
    public static final ComposableLambda cpuDetailLambda2;

    static {
        cpuDetailLambda1 = ComposableLambdaKt.composableLambdaInstance(-1926874611, false, CpuDetailOkLabelKt.getCpuDetailOkLabel());
        cpuDetailLambda2 = ComposableLambdaKt.composableLambdaInstance(313335331, false, CpuDetailOkLabelLargeKt.getCpuDetailOkLabelLarge());
    }
}
