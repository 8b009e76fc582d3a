package app.messages;

import com.google.protobuf.ooOo0Xooo0Xo_2;

/**
 * A lite message whose fields the first commit doesn't name; its builder starts from this default.
 */
public final class ValueDefault extends ooOo0Xooo0Xo_2 {
    public static final ValueDefault DEFAULT_INSTANCE = new ValueDefault();

    static {
        ooOo0Xooo0Xo_2.oo0Xoo0Xooo0Xo(ValueDefault.class, DEFAULT_INSTANCE);
    }
}
