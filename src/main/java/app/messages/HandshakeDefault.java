package app.messages;

import com.google.protobuf.ooOo0Xooo0Xo_2;

/**
 * A lite message whose fields the first commit doesn't name; its builder starts from this default.
 */
public final class HandshakeDefault extends ooOo0Xooo0Xo_2 {
    public static final HandshakeDefault DEFAULT_INSTANCE = new HandshakeDefault();

    static {
        ooOo0Xooo0Xo_2.oo0Xoo0Xooo0Xo(HandshakeDefault.class, DEFAULT_INSTANCE);
    }
}
