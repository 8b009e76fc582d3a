/*
 * Holds one static oooOooO, created with a fixed string at class load.
 */
package review.service;

import com.google.android.gms.internal.consent_sdk.oooOooO;

public abstract class ReviewUtils {
    public static final oooOooO logger;

    static {
        logger = new oooOooO("PhoneskyVerificationUtils");
    }

}
