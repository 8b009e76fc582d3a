// Stand-in for AppLovin MAX: the error a failed load or show reports.
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();

    long getRequestLatencyMillis();
}
