/*
 * Builder type whose superclass is constructed from the ErrorInfo default instance.
 */
package app.messages;

import com.google.protobuf.ooOo0XooO_2;

public final class ErrorBuilder extends ooOo0XooO_2 {
    public ErrorBuilder() {
        super(ErrorInfo.DEFAULT_INSTANCE);
    }
}
