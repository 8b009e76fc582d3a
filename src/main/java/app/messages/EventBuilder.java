/*
 * Builder type whose superclass is constructed from the EventDefaults default instance.
 */
package app.messages;

import com.google.protobuf.ooOo0XooO_2;

public final class EventBuilder extends ooOo0XooO_2 {
    public EventBuilder() {
        super(EventDefaults.DEFAULT_INSTANCE);
    }
}
