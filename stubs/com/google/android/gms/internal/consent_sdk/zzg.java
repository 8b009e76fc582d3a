// Stand-in for Google UMP consent internals: an error with its code and message, handed on as a FormError.
package com.google.android.gms.internal.consent_sdk;

import com.google.android.ump.FormError;

public class zzg {
    private final int code;
    private final String message;

    public zzg(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public FormError zza() {
        return new FormError(code, message);
    }
}
