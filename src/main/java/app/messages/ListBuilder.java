/*
 * Builder whose construction starts from the shared ListDefault default instance.
 */
package app.messages;

import com.google.protobuf.ooOo0XooO_2;

public final class ListBuilder
        extends ooOo0XooO_2 {
    public ListBuilder() {
        super(ListDefault.DEFAULT_INSTANCE);
    }
}
