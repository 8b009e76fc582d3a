// Stand-in for Google UMP consent internals: a consent form load in progress, holding its failure listener until one outcome takes it.
package com.google.android.gms.internal.consent_sdk;

import java.util.concurrent.atomic.AtomicReference;

public class ConsentFormLoad {
    public final AtomicReference<ConsentFormLoadFailureListener> failureListener = new AtomicReference<>();
}
