/*
 * Builder for ValueDefault messages, seeded with the shared default instance.
 */
package app.messages;

import com.google.protobuf.ooOo0XooO_2;

public final class ValueBuilder
        extends ooOo0XooO_2 {
    public ValueBuilder() {
        super(ValueDefault.DEFAULT_INSTANCE);
    }
}
