// Stand-in for protobuf-javalite (its shrunk names): adds values to a repeated field, refusing nulls.
package com.google.protobuf;

import java.util.List;

public final class oo0Xoo0Xo0Xoo0Xo {
    private oo0Xoo0Xo0Xoo0Xo() {
    }

    public static void oo0Xoo0Xo0XoOO(Iterable<?> values, List<Object> list) {
        for (Object value : values) {
            if (value == null) {
                throw new NullPointerException("Element at index " + list.size() + " is null.");
            }
            list.add(value);
        }
    }
}
