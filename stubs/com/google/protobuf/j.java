// Stand-in for protobuf-javalite (its shrunk names): a message's field table (its info string and field names).
package com.google.protobuf;

public final class j {
    public final ooOo0Xooo0Xo_2 defaultInstance;
    public final String info;
    public final Object[] objects;

    public j(ooOo0Xooo0Xo_2 defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
