// Stand-in for Google UMP consent internals: the consent form's load-failure listener type.
package com.google.android.gms.internal.consent_sdk;

import com.google.android.ump.FormError;

public interface ConsentFormLoadFailureListener {
    void onConsentFormLoadFailure(FormError error);
}
