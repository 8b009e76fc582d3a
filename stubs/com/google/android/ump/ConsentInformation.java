// Stand-in for Google UMP consent: the consent-info update listener type (the consent info answers as nothing required; no form, no network).
package com.google.android.ump;

public interface ConsentInformation {
    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }
}
