/*
 * Subclass that hands the ProtoMessage default instance to its protobuf superclass constructor.
 */
package unnamed;

import com.google.protobuf.ooOo0XooO_2;

public final class DefaultParser extends ooOo0XooO_2 {
    public DefaultParser() {
        super(ProtoMessage.DEFAULT_INSTANCE);
    }
}
