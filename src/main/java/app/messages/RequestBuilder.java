/*
 * Builder type whose superclass is constructed from the RequestDefaults default instance.
 */
package app.messages;

import com.google.protobuf.ooOo0XooO_2;

public final class RequestBuilder extends ooOo0XooO_2 {
    public RequestBuilder() {
        super(RequestDefaults.DEFAULT_INSTANCE);
    }
}
