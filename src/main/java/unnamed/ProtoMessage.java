package unnamed;

import com.google.protobuf.ooOo0Xooo0Xo_2;

/**
 * A lite message whose fields the first commit doesn't name; its builder starts from this default.
 */
public final class ProtoMessage extends ooOo0Xooo0Xo_2 {
    public static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();

    static {
        ooOo0Xooo0Xo_2.oo0Xoo0Xooo0Xo(ProtoMessage.class, DEFAULT_INSTANCE);
    }
}
