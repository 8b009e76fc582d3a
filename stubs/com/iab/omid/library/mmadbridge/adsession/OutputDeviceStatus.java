// Stand-in for the OMID viewability library (mmadbridge build): the output device states.
package com.iab.omid.library.mmadbridge.adsession;

public enum OutputDeviceStatus {
    UNKNOWN
}
