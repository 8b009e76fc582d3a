/*
 * Builder for StoresInfo, seeded with its shared default instance on construction.
 */
package app.messages;

import com.google.protobuf.ooOo0XooO_2;

public final class StoresInfoBuilder extends ooOo0XooO_2 {
    public StoresInfoBuilder() {
        super(StoresInfo.DEFAULT_INSTANCE);
    }
}
