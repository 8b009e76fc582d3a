// Stand-in for Google UMP consent: the consent-info listener type; consent is never required here, so an update succeeds at once.
package com.google.android.ump;

public interface ConsentInformation {
    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }
}
