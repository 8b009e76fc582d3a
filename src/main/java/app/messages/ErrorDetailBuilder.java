/*
 * Builder type whose superclass is constructed from the ErrorDetail default instance.
 */
package app.messages;

import com.google.protobuf.ooOo0XooO_2;

public final class ErrorDetailBuilder extends ooOo0XooO_2 {
    public ErrorDetailBuilder() {
        super(ErrorDetail.DEFAULT_INSTANCE);
    }
}
