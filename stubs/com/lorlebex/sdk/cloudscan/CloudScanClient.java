// Stand-in for the cloud-scan SDK (com.lorlebex.sdk): a local scan of the installed packages; reaches no network and flags nothing.
package com.lorlebex.sdk.cloudscan;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.lorlebex.sdk.data.AppInfo;
import com.lorlebex.sdk.data.Region;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CloudScanClient {
    /** The error a scan ends with when the device has no network. */
    public static final int ERR_NETWORK = 6;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    private CloudScanClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Scans every installed package that PackageManager reports: one progress callback per
     * package, then finished with the packages found to be threats (none: this stand-in has no
     * threat data and reports no package as one). Without a network the scan ends with
     * {@link #ERR_NETWORK}. Everything runs on the main thread, one callback per message.
     */
    public void startQuickScan(final CloudScanListener listener) {
        if (!isNetworkConnected()) {
            main.post(() -> listener.onScanError(ERR_NETWORK, "network unavailable"));
            return;
        }
        main.post(() -> {
            listener.onScanStarted();
            PackageManager pm = context.getPackageManager();
            List<PackageInfo> packages = pm.getInstalledPackages(0);
            final int total = packages.size();
            for (int i = 0; i < total; i++) {
                final AppInfo info = toAppInfo(pm, packages.get(i));
                final int curr = i + 1;
                main.post(() -> listener.onScanProgress(curr, total, info));
            }
            final List<AppInfo> threats = new ArrayList<>();
            main.post(() -> listener.onScanFinished(threats));
        });
    }

    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    private static AppInfo toAppInfo(PackageManager pm, PackageInfo pkg) {
        AppInfo info = new AppInfo(pkg.packageName, null);
        info.setVersionName(pkg.versionName);
        info.setVersionCode(pkg.getLongVersionCode());
        ApplicationInfo app = pkg.applicationInfo;
        if (app != null) {
            info.setApkPath(app.sourceDir);
            if (app.sourceDir != null) info.setSizeInBytes(new File(app.sourceDir).length());
            info.setSystemApp((app.flags & ApplicationInfo.FLAG_SYSTEM) != 0);
            CharSequence label = pm.getApplicationLabel(app);
            info.setAppName(label != null ? label.toString() : pkg.packageName);
        } else {
            info.setAppName(pkg.packageName);
        }
        return info;
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** Kept for the callers; the local scan has no server region. */
        public Builder setRegion(Region region) {
            return this;
        }

        /** Kept for the callers; the local scan opens no connection. */
        public Builder setConnectionTimeout(int millis) {
            return this;
        }

        /** Kept for the callers; the local scan opens no socket. */
        public Builder setSocketTimeout(int millis) {
            return this;
        }

        public CloudScanClient build() {
            return new CloudScanClient(context);
        }
    }
}
