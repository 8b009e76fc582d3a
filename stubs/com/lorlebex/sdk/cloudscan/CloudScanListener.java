// Stand-in for the cloud-scan SDK (com.lorlebex.sdk): the callbacks of a scan, delivered on the main thread.
package com.lorlebex.sdk.cloudscan;

import com.lorlebex.sdk.data.AppInfo;

import java.util.List;

public abstract class CloudScanListener {
    public void onScanStarted() {}

    /** Once per scanned package: {@code currProgress} of {@code totalProgress}. */
    public void onScanProgress(int currProgress, int totalProgress, AppInfo appInfo) {}

    public void onScanFinished(List<AppInfo> results) {}

    public void onScanError(int errCode, String errMessage) {}

    public void onScanCanceled() {}

    public void onScanInterrupt() {}
}
