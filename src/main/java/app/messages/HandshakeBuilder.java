/*
 * Subclass of ooOo0XooO_2 whose constructor seeds it with HandshakeDefault.DEFAULT_INSTANCE.
 */
package app.messages;

import com.google.protobuf.ooOo0XooO_2;

public final class HandshakeBuilder
        extends ooOo0XooO_2 {
    public HandshakeBuilder() {
        super(HandshakeDefault.DEFAULT_INSTANCE);
    }
}
