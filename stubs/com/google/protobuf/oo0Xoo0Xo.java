// Stand-in for protobuf-javalite (its shrunk names): a repeated field that knows whether it may still change.
package com.google.protobuf;

import java.util.ArrayList;
import java.util.Collection;

public abstract class oo0Xoo0Xo extends ArrayList<Object> implements ooOoO0XoOO_2 {
    /** Whether the list may still change. */
    public boolean oo0Xoo;

    protected oo0Xoo0Xo(Collection<?> items, boolean modifiable) {
        super(items);
        this.oo0Xoo = modifiable;
    }
}
