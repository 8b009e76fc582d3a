// Stand-in for Google UMP consent: the consent-info update listener type that the app's dispatcher calls back (no consent form, no network).
package com.google.android.ump;

public interface ConsentInformation {
    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }
}
