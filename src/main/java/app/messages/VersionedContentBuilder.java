/*
 * Builder for VersionedContent, seeded with its shared default instance on construction.
 */
package app.messages;

import com.google.protobuf.ooOo0XooO_2;

public final class VersionedContentBuilder extends ooOo0XooO_2 {
    public VersionedContentBuilder() {
        super(VersionedContent.DEFAULT_INSTANCE);
    }
}
