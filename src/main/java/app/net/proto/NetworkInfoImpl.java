/*
 * NetworkInfo pairing a connection's network type with its mobile subtype, both fixed at
 * construction.
 */
package app.net.proto;

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo;

public final class NetworkInfoImpl implements NetworkInfo {
    public final NetworkConnectionInfo.NetworkType networkType;
    public final NetworkConnectionInfo.MobileSubtype mobileSubtype;

    /**
     * Neither argument is checked, so a null is stored as passed.
     */
    public NetworkInfoImpl(NetworkConnectionInfo.NetworkType networkType, NetworkConnectionInfo.MobileSubtype mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }
}
