/*
 * Builds, once at class load, a table from each ChargingState ordinal to a case number: 1 for
 * Charging, 2 for NotCharging, and 0 for any other constant.
 */
package com.bridaro.mobilemaster.device.bettary;

import com.bridaro.mobilemaster.junk.ChargingState;

public abstract class ChargingStateSwitchMap{
    public static final int[] $SwitchMap$com$bridaro$mobilemaster$junk$ChargingState;

    static {
        int[] map = new int[ChargingState.values().length];
        // If a constant is missing from the enum loaded at run time, NoSuchFieldError is caught
        // and that slot stays 0, so class initialization does not fail.
        try {
            map[ChargingState.Charging.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ChargingState.NotCharging.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$bridaro$mobilemaster$junk$ChargingState = map;
    }
}
