// Stand-in for AppLovin MAX: the error codes the app names.
package com.applovin.mediation;

public final class MaxErrorCode {
    public static final int NETWORK_TIMEOUT = -1001;

    private MaxErrorCode() {
    }
}
