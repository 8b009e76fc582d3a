// Stand-in for Google UMP consent internals: a consent step the app's dispatcher runs; with consent never required here it does nothing.
package com.google.android.gms.internal.consent_sdk;

public class ConsentStep {
    public void run() {
    }
}
