/*
 * Builder type whose superclass is constructed from the ResponseDefaults default instance.
 */
package app.messages;

import com.google.protobuf.ooOo0XooO_2;

public final class ResponseBuilder extends ooOo0XooO_2 {
    public ResponseBuilder() {
        super(ResponseDefaults.DEFAULT_INSTANCE);
    }
}
