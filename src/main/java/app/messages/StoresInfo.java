/*
 * Lite message holding stores, which registers its default instance when the class loads.
 */
package app.messages;

import com.google.protobuf.i;
import com.google.protobuf.ooOo0Xooo0Xo_2;
import com.google.protobuf.ooOoO0XoOO_2;

/**
 * A lite message holding the repeated stores field.
 */
public final class StoresInfo extends ooOo0Xooo0Xo_2 {
    public static final StoresInfo DEFAULT_INSTANCE = new StoresInfo();
    public ooOoO0XoOO_2 stores_ = i.oo0XooOO0Xo0Xo;

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE already exists here.
        ooOo0Xooo0Xo_2.oo0Xoo0Xooo0Xo(StoresInfo.class, DEFAULT_INSTANCE);
    }
}
