// Stand-in for protobuf-javalite (its shrunk names): the list behind repeated fields, and the shared empty one.
package com.google.protobuf;

import java.util.Collection;
import java.util.Collections;

public final class i extends oo0Xoo0Xo {
    /** The empty list every repeated field starts with; it may not change. */
    public static final i oo0XooOO0Xo0Xo = new i(Collections.emptyList(), false);

    public i(Collection<?> items) {
        this(items, true);
    }

    private i(Collection<?> items, boolean modifiable) {
        super(items, modifiable);
    }

    private void checkModifiable() {
        if (!oo0Xoo) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean add(Object item) {
        checkModifiable();
        return super.add(item);
    }

    @Override
    public boolean addAll(Collection<?> items) {
        checkModifiable();
        return super.addAll(items);
    }
}
