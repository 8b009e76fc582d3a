// Stand-in for Google UMP consent internals: a consent form load in progress, holding its failure listener until one outcome takes it.
package com.google.android.gms.internal.consent_sdk;

import java.util.concurrent.atomic.AtomicReference;

public class oo0Xoo0Xoo0Xo_2 {
    public final AtomicReference<oo0Xoo0XoOOO_2> oo0Xoo0XoOO0Xo = new AtomicReference<>();
}
