package app.messages;

import com.google.protobuf.ooOo0Xooo0Xo_2;

/**
 * A lite message whose fields the first commit doesn't name; its builder starts from this default.
 */
public final class SettingsDefault extends ooOo0Xooo0Xo_2 {
    public static final SettingsDefault DEFAULT_INSTANCE = new SettingsDefault();

    static {
        ooOo0Xooo0Xo_2.oo0Xoo0Xooo0Xo(SettingsDefault.class, DEFAULT_INSTANCE);
    }
}
