/*
 * Maps each FileShowType ordinal to a case number from 1 to 4, so a switch over the enum can use
 * plain int cases; constants that are not listed stay 0. Each store is wrapped so that a constant
 * absent at run time is skipped instead of aborting class initialization.
 */
package com.bridaro.mobilemaster.junk;

public abstract class FileShowTypeMappings {
    public static final int[] $SwitchMap$com$bridaro$mobilemaster$junk$FileShowType;

    static {
        int[] mapping = new int[FileShowType.values().length];
        try {
            mapping[FileShowType.DUPLICATE_FILE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[FileShowType.REDUNDANT_FILE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[FileShowType.LARGE_FILE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[FileShowType.RECENT_FILE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$bridaro$mobilemaster$junk$FileShowType = mapping;
    }
}
