package app.messages;

import com.google.protobuf.ooOo0Xooo0Xo_2;

/**
 * A lite message whose fields the first commit doesn't name; its builder starts from this default.
 */
public final class ExtensionDefault extends ooOo0Xooo0Xo_2 {
    public static final ExtensionDefault DEFAULT_INSTANCE = new ExtensionDefault();

    static {
        ooOo0Xooo0Xo_2.oo0Xoo0Xooo0Xo(ExtensionDefault.class, DEFAULT_INSTANCE);
    }
}
