/*
 * Builder whose constructor hands SessionInfo.DEFAULT_INSTANCE to its ooOo0XooO_2 superclass.
 */
package app.messages;

import com.google.protobuf.ooOo0XooO_2;

public final class SessionInfoBuilder extends ooOo0XooO_2 {
    public SessionInfoBuilder() {
        super(SessionInfo.DEFAULT_INSTANCE);
    }
}
