/*
 * Builder type whose superclass is constructed from the TimestampedRequest default instance.
 */
package app.messages;

import com.google.protobuf.ooOo0XooO_2;

public final class TimestampedRequestBuilder extends ooOo0XooO_2 {
    public TimestampedRequestBuilder() {
        super(TimestampedRequest.DEFAULT_INSTANCE);
    }
}
