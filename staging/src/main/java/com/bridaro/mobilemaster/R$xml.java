/*
 * Maps four XML names to integer identifiers. file_provider_mm (2132148226) and networkconfig
 * (2132148229) are three apart.
 */
package com.bridaro.mobilemaster;

public final class R$xml {
    public static int backup_rules = 2132148224;
    public static int data_extraction_rules = 2132148225;
    public static int file_provider_mm = 2132148226;
    public static int networkconfig = 2132148229;

    private R$xml() {
    }
}
