/*
 * Subclass of ooOo0XooO_2 whose constructor seeds it with SettingsDefault.DEFAULT_INSTANCE.
 */
package app.messages;

import com.google.protobuf.ooOo0XooO_2;

public final class SettingsBuilder
        extends ooOo0XooO_2 {
    public SettingsBuilder() {
        super(SettingsDefault.DEFAULT_INSTANCE);
    }
}
