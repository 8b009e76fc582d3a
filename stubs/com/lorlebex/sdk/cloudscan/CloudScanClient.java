// Stand-in for the cloud-scan SDK (com.lorlebex.sdk): a local scan of the installed packages against a threat list file; reaches no network.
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

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CloudScanClient {
    /** The error a scan ends with when the device has no network. */
    public static final int ERR_NETWORK = 6;
    /**
     * The setting naming the threat list: a file with one "<package name or APK SHA-256 in
     * lower-case hex>,<score>,<category>[,<category>...]" a line. Unset, no package is a threat.
     */
    public static final String THREATS = "mobilemaster.threats";

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    private CloudScanClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Scans every installed package that PackageManager reports, off the main thread, and looks
     * each one up in the threat list by package name, then by its APK's SHA-256: one progress
     * callback per package, then finished with the listed ones. Without a network the scan ends
     * with {@link #ERR_NETWORK}. The callbacks come on the main thread, one per message.
     */
    public void startQuickScan(final CloudScanListener listener) {
        if (!isNetworkConnected()) {
            main.post(() -> listener.onScanError(ERR_NETWORK, "network unavailable"));
            return;
        }
        main.post(listener::onScanStarted);
        new Thread(() -> {
            Map<String, String[]> list = readThreats();
            PackageManager pm = context.getPackageManager();
            List<PackageInfo> packages = pm.getInstalledPackages(0);
            final int total = packages.size();
            final List<AppInfo> threats = new ArrayList<>();
            for (int i = 0; i < total; i++) {
                final AppInfo info = toAppInfo(pm, packages.get(i));
                String[] entry = list.get(info.getPackageName());
                if (entry == null && !list.isEmpty()) entry = list.get(sha256(info.getApkPath()));
                if (entry != null) {
                    info.setScore(Integer.parseInt(entry[1]));
                    info.setCategory(Arrays.copyOfRange(entry, 2, entry.length));
                    threats.add(info);
                }
                final int curr = i + 1;
                main.post(() -> listener.onScanProgress(curr, total, info));
            }
            main.post(() -> listener.onScanFinished(threats));
        }).start();
    }

    /**
     * The list the setting names, by its first field; empty when unset or unreadable. A line with
     * fewer fields, or whose score isn't a number, is skipped.
     */
    private static Map<String, String[]> readThreats() {
        Map<String, String[]> list = new HashMap<>();
        String file = System.getProperty(THREATS);
        if (file == null || file.isEmpty()) return list;
        try (BufferedReader in = new BufferedReader(new FileReader(file))) {
            for (String line = in.readLine(); line != null; line = in.readLine()) {
                String[] fields = line.trim().split("\\s*,\\s*");
                if (fields.length >= 3 && fields[1].matches("-?\\d+")) list.put(fields[0], fields);
            }
        } catch (Exception e) {
            // an unreadable list names no threat
        }
        return list;
    }

    /** The file's SHA-256 in lower-case hex, or null when it can't be read. */
    private static String sha256(String path) {
        if (path == null) return null;
        try (InputStream in = new FileInputStream(path)) {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] buffer = new byte[8192];
            for (int n = in.read(buffer); n > 0; n = in.read(buffer)) digest.update(buffer, 0, n);
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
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
