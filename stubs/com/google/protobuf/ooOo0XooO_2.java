// Stand-in for protobuf-javalite (its shrunk names): the builder of a lite message; it edits its own mutable instance.
package com.google.protobuf;

public class ooOo0XooO_2 {
    public final ooOo0Xooo0Xo_2 defaultInstance;
    /** The message being built. */
    public ooOo0Xooo0Xo_2 oo0XooO0Xo0Xo0Xo;

    public ooOo0XooO_2(ooOo0Xooo0Xo_2 defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.oo0XooO0Xo0Xo0Xo = defaultInstance == null ? null
                : (ooOo0Xooo0Xo_2) defaultInstance.oo0Xoo0XoOOo(GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE);
    }

    /** Called before each edit; the instance is never shared, so it is edited in place. */
    public final void oo0Xoo0Xo0Xooo() {
    }
}
