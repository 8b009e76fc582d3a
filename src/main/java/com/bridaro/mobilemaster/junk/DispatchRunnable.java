/*
 * Wraps one of two deferred actions in a Runnable, chosen by kind. Kind 0 posts TRUE to a
 * FileManagerViewModel's isHideLoading LiveData, and any other kind invalidates a Compose
 * RecomposeScope. target must have the type its kind expects, or run throws ClassCastException.
 */
package com.bridaro.mobilemaster.junk;

import androidx.compose.runtime.RecomposeScope;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((FileManagerViewModel) obj).isHideLoading().postValue(Boolean.TRUE);
                return;
            default:
                RecomposeScope recomposeScope = (RecomposeScope) obj;
                Intrinsics.checkNotNullParameter(recomposeScope, "$recomposeScope");
                recomposeScope.invalidate();
                return;
        }
    }
}
