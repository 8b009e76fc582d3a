package com.bridaro.mobilemaster;

/**
 * The build flags the code reads. No build plug-in generates this class here, so it is a plain
 * class: isOpenLog marks a logging build, which skips the config load and the Firebase id;
 * isSetUserId gives a fixed user id in place of the device's.
 */
public final class BuildConfig {
    public static final boolean isOpenLog = false;
    public static final boolean isSetUserId = false;
}
