/*
 * Turns a battery broadcast intent into display values for Compose states exposed by
 * MainActivityComposeKt. The charging state is set from the status extra on every broadcast. For a
 * battery-changed action, or a charging or full status, the other extras are read as well. They
 * become a capacity string, health and plug labels, voltage and temperature text and a level
 * percentage.
 */
package com.bridaro.mobilemaster.junk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.StabilityInferred;

import com.bridaro.mobilemaster.AppSM;
import com.bridaro.mobilemaster.R;
import com.bridaro.mobilemaster.device.bettary.BatteryContentKtKt;
import com.bridaro.mobilemaster.utils.LogUtil;


import kotlin.jvm.internal.Intrinsics;

/**
 * Pushes battery broadcast values into the battery Compose states (MainActivityCompose.kt). Each state is written
 * only when it is non-null, so nothing is written before those states exist.
 */
@StabilityInferred(parameters = 0)
public final class MyBroadcastReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null intent leaves status null, which makes charging 0 and skips the detail block, so
        // the later intent dereferences only run on a non-null intent.
        Integer status = intent != null ? Integer.valueOf(intent.getIntExtra("status", -1)) : null;
        // Status 2 is "charging", 5 is "full"
        int charging = 0;
        if (status != null && status.intValue() == 2 || status != null && status.intValue() == 5) {
            charging = 1;
        }
        MutableState chargingState = MainActivityComposeKt.getChargingState();
        if (chargingState != null) {
            chargingState.setValue(charging != 0 ? ChargingState.Charging : ChargingState.NotCharging);
        }
        // The detail block runs for battery-changed broadcasts, and also for any intent whose
        // status is charging or full, whatever its action.
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "android.intent.action.BATTERY_CHANGED") || (status != null && status.intValue() == 2) || (status != null && status.intValue() == 5)) {
            intent.getIntExtra("status", -1);
            int health = intent.getIntExtra("health", 0);
            intent.getBooleanExtra("present", false);
            int level = intent.getIntExtra("level", 0);
            int scale = intent.getIntExtra("scale", 0);
            intent.getIntExtra("icon-small", 0);
            int plugged = intent.getIntExtra("plugged", 0);
            int voltage = intent.getIntExtra("voltage", 0);
            int temperature = intent.getIntExtra("temperature", 0);
            intent.getStringExtra("technology");
            MutableState batteryInfo = MainActivityComposeKt.getBatteryInfo();
            if (batteryInfo != null) {
                // The capacity text comes from getBatteryCapacity on the application instance, not
                // from the intent extras.
                batteryInfo.setValue(BatteryContentKtKt.getBatteryCapacity(AppSM.instance).toString());
            }
            // Health codes 1 to 6 get a label; any other code leaves the label empty.
            String healthLabel = "";
            switch (health) {
                case 1:
                    healthLabel = "unknown";
                    break;
                case 2:
                    healthLabel = "good";
                    break;
                case 3:
                    healthLabel = "overheat";
                    break;
                case 4:
                    healthLabel = "dead";
                    break;
                case 5:
                    healthLabel = "voltage";
                    break;
                case 6:
                    healthLabel = "unspecified failure";
                    break;
            }
            String pluggedLabel;
            switch (plugged) {
                case 1:
                    pluggedLabel = "plugged ac";
                    break;
                case 2:
                    pluggedLabel = "plugged usb";
                    break;
                case 4:
                    pluggedLabel = "plugged wireless";
                    break;
                case 8:
                    pluggedLabel = "plugged dock";
                    break;
                // Any plug code that is not listed, including 0, uses the localized battery
                // string. If context or its resources are null, String.valueOf turns the null into
                // the text null.
                default:
                    String batteryLabel = null;
                    if (context != null) {
                        Resources resources = context.getResources();
                        if (resources != null) {
                            batteryLabel = resources.getString(R.string.battery);
                        }
                    }
                    pluggedLabel = String.valueOf(batteryLabel);
                    break;
            }
            MutableState voltageState = MainActivityComposeKt.getVoltage();
            if (voltageState != null) {
                // Voltage is shown as the raw extra with an mv suffix, so 4200 gives 4200mv.
                voltageState.setValue(voltage + "mv");
            }
            MutableState temperatureState = MainActivityComposeKt.getTemperature();
            if (temperatureState != null) {
                // The extra is in tenths of a degree Celsius, so 315 becomes 31.5°C.
                temperatureState.setValue((temperature / 10.0) + "°C");
            }
            // Level is scaled to a percentage, so level 45 of scale 100 gives 45.0. With the
            // default scale 0, the double division yields NaN or Infinity instead of throwing.
            double d = ((double) level) / ((double) scale) * 100.0d;
            MutableState batteryLevel = MainActivityComposeKt.getBatteryLevel();
            if (batteryLevel != null) {
                batteryLevel.setValue(Float.valueOf((float) d));
            }
            MutableState ramState = MainActivityComposeKt.getRamState();
            if (ramState != null) {
                // The health label is what goes into the state returned by getRamState.
                ramState.setValue(healthLabel);
            }
            MutableState batteryState = MainActivityComposeKt.getBatteryState();
            if (batteryState != null) {
                batteryState.setValue(pluggedLabel);
            }
            // The logged value is the unrounded double percentage.
            LogUtil.logDebugTagged("BatteryInfoActivity", "Battery level：" + d);
        }
    }
}
