// Stand-in for the cloud-scan SDK (com.lorlebex.sdk): one scanned package and what the scan says of it.
package com.lorlebex.sdk.data;

public class AppInfo {
    private final String packageName;
    private final String md5;
    private String apkPath;
    private long sizeInBytes;
    private int score;
    private String[] summary;
    private String[] category;
    private boolean systemApp;
    private String certSha1;
    private String virusName;
    private int upload;
    private int deepScan;
    private int deepScanFinished;
    private String source;
    private String versionName;
    private long versionCode;
    private String appName;
    private boolean fromStatic;

    public AppInfo(String packageName, String md5) {
        this.packageName = packageName;
        this.md5 = md5;
    }

    public String getPackageName() { return packageName; }
    public String getMd5() { return md5; }
    public String getApkPath() { return apkPath; }
    public void setApkPath(String apkPath) { this.apkPath = apkPath; }
    public long getSizeInBytes() { return sizeInBytes; }
    public void setSizeInBytes(long sizeInBytes) { this.sizeInBytes = sizeInBytes; }
    /** The threat score; 0 for a package nothing was reported of. */
    public int getScore() { return score; }
    public void setScore(int score) { this.score = score; }
    public String[] getSummary() { return summary; }
    public void setSummary(String[] summary) { this.summary = summary; }
    public String[] getCategory() { return category; }
    public void setCategory(String[] category) { this.category = category; }
    public boolean isSystemApp() { return systemApp; }
    public void setSystemApp(boolean systemApp) { this.systemApp = systemApp; }
    public String getCertSha1() { return certSha1; }
    public void setCertSha1(String certSha1) { this.certSha1 = certSha1; }
    public String getVirusName() { return virusName; }
    public void setVirusName(String virusName) { this.virusName = virusName; }
    public int getUpload() { return upload; }
    public void setUpload(int upload) { this.upload = upload; }
    public int getDeepScan() { return deepScan; }
    public void setDeepScan(int deepScan) { this.deepScan = deepScan; }
    public int getDeepScanFinished() { return deepScanFinished; }
    public void setDeepScanFinished(int deepScanFinished) { this.deepScanFinished = deepScanFinished; }
    public String getSource() { return source; }
    public void setSource(String source) { this.source = source; }
    public String getVersionName() { return versionName; }
    public void setVersionName(String versionName) { this.versionName = versionName; }
    public long getVersionCode() { return versionCode; }
    public void setVersionCode(long versionCode) { this.versionCode = versionCode; }
    public String getAppName() { return appName; }
    public void setAppName(String appName) { this.appName = appName; }
    public boolean isFromStatic() { return fromStatic; }
    public void setFromStatic(boolean fromStatic) { this.fromStatic = fromStatic; }
}
