/*
 * Static helpers around two newer platform calls: one creates a window context with a fixed type
 * and no options, and the other reads an SDK extension version. Both calls exist only from API 30
 * on, so callers must check the SDK level first.
 */
package com.bridaro.mobilemaster.device.file;

import android.content.Context;
import android.os.ext.SdkExtensions;

public abstract class SdkCompat{
    public static Context createDisplayContext(Context context) {
        return context.createWindowContext(1001, null);
    }

    public static int getSdkExtensionVersion() {
        return SdkExtensions.getExtensionVersion(30);
    }
}
