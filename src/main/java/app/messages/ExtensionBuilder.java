/*
 * Subclass of ooOo0XooO_2 whose constructor seeds it with ExtensionDefault.DEFAULT_INSTANCE.
 */
package app.messages;

import com.google.protobuf.ooOo0XooO_2;

public final class ExtensionBuilder
        extends ooOo0XooO_2 {
    public ExtensionBuilder() {
        super(ExtensionDefault.DEFAULT_INSTANCE);
    }
}
