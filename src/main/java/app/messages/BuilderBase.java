/*
 * Subclass of ooOo0XooO_2 whose constructor seeds it with BaseMessage.DEFAULT_INSTANCE.
 */
package app.messages;

import com.google.protobuf.ooOo0XooO_2;

public final class BuilderBase
        extends ooOo0XooO_2 {
    public BuilderBase() {
        super(BaseMessage.DEFAULT_INSTANCE);
    }
}
