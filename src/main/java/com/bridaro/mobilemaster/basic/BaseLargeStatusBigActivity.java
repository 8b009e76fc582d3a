/*
 * Base Compose activity that asks FileStorageUtils to request notification permission if needed
 * every time the screen resumes; both lifecycle overrides are final, so subclasses cannot replace
 * them.
 */
package com.bridaro.mobilemaster.basic;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.internal.StabilityInferred;

import com.bridaro.mobilemaster.utils.FileStorageUtils;

@StabilityInferred(parameters = 0)
public abstract class BaseLargeStatusBigActivity extends ComponentActivity {

    @Override
    public final void onResume() {
        super.onResume();
        FileStorageUtils.requestNotificationPermissionIfNeeded(this);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }
}
