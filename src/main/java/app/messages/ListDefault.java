package app.messages;

import com.google.protobuf.ooOo0Xooo0Xo_2;

/**
 * A lite message whose fields the first commit doesn't name; its builder starts from this default.
 */
public final class ListDefault extends ooOo0Xooo0Xo_2 {
    public static final ListDefault DEFAULT_INSTANCE = new ListDefault();

    static {
        ooOo0Xooo0Xo_2.oo0Xoo0Xooo0Xo(ListDefault.class, DEFAULT_INSTANCE);
    }
}
