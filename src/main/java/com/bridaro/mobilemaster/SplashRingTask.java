/*
 * Runnable that forwards its ring view and callback to SplashActivity.updateBatteryProgress on the
 * activity it was built with. Both switch branches run the same steps, so taskType does not change
 * the result.
 */
package com.bridaro.mobilemaster;

import com.bridaro.mobilemaster.view.CircleRingProgressView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SplashRingTask implements Runnable {
    public final int taskType;
    public final SplashActivity target;
    public final CircleRingProgressView ringView;
    public final Function0<Unit> function;

    /**
     * The ring view and callback are stored unchanged and handed to updateBatteryProgress when run
     * is called.
     */
    public SplashRingTask(SplashActivity activity, CircleRingProgressView ringViewBattery, Function0<Unit> function, int taskType) {
        this.taskType = taskType;
        this.target = activity;
        this.ringView = ringViewBattery;
        this.function = function;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.taskType;
        Function0<Unit> voidFunction = this.function;
        CircleRingProgressView circleRingProgressView = this.ringView;
        SplashActivity splashActivity = this.target;
        // Type 0 and every other value give the same result, so any int is accepted for taskType.
        switch (i) {
            case 0:
                int requestCode = SplashActivity.requestCode;
                // A null activity, view or callback throws here, so updateBatteryProgress is only
                // called with all three present.
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                Intrinsics.checkNotNullParameter(circleRingProgressView, "$ringViewBattery");
                Intrinsics.checkNotNullParameter(voidFunction, "$function");
                splashActivity.updateBatteryProgress(circleRingProgressView, voidFunction);
                return;
            default:
                int requestCode2 = SplashActivity.requestCode;
                // Same checks as type 0, so the default branch fails the same way when given a
                // null argument.
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                Intrinsics.checkNotNullParameter(circleRingProgressView, "$ringViewBattery");
                Intrinsics.checkNotNullParameter(voidFunction, "$function");
                splashActivity.updateBatteryProgress(circleRingProgressView, voidFunction);
                return;
        }
    }
}
