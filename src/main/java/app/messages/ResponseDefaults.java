package app.messages;

import com.google.protobuf.ooOo0Xooo0Xo_2;

/**
 * A lite message whose fields the first commit doesn't name; its builder starts from this default.
 */
public final class ResponseDefaults extends ooOo0Xooo0Xo_2 {
    public static final ResponseDefaults DEFAULT_INSTANCE = new ResponseDefaults();

    static {
        ooOo0Xooo0Xo_2.oo0Xoo0Xooo0Xo(ResponseDefaults.class, DEFAULT_INSTANCE);
    }
}
