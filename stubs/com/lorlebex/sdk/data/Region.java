// Stand-in for the cloud-scan SDK (com.lorlebex.sdk): the service region a client is built for.
package com.lorlebex.sdk.data;

public enum Region {
    INTL
}
