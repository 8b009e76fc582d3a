// Stand-in for a shrunk Play-services name: a queue of strings that is saved in SharedPreferences under a key, joined by a separator.
package com.google.android.gms.internal.ads;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

public final class co1 {
    /** The queued strings. */
    public final ArrayDeque<String> oo0Xoo0XoO0Xo0Xo = new ArrayDeque<>();
    /** The preferences the queue is saved in. */
    public final SharedPreferences oo0Xoo0Xo0Xoo0Xo;
    /** The key it is saved under. */
    public final String oo0Xoo0Xo0Xooo;
    /** The separator that follows each string. */
    public final String oo0Xoo0Xo;

    public co1(SharedPreferences prefs, String key, String separator) {
        this.oo0Xoo0Xo0Xoo0Xo = prefs;
        this.oo0Xoo0Xo0Xooo = key;
        this.oo0Xoo0Xo = separator;
    }
}
