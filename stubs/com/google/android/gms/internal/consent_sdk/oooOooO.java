// Stand-in for a shrunk Play-services logger: a tagged debug log.
package com.google.android.gms.internal.consent_sdk;

import android.util.Log;

public class oooOooO {
    private final String tag;

    public oooOooO(String tag) {
        this(tag, 0);
    }

    public oooOooO(String tag, int kind) {
        this.tag = tag;
    }

    public void oo0Xoo0Xo(String format, Object... args) {
        Log.d(tag, args.length == 0 ? format : String.format(format, args));
    }

    @Override
    public String toString() {
        return tag;
    }
}
