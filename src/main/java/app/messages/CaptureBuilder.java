/*
 * Builder whose constructor hands Capture.DEFAULT_INSTANCE to its ooOo0XooO_2 superclass.
 */
package app.messages;

import com.google.protobuf.ooOo0XooO_2;

public final class CaptureBuilder extends ooOo0XooO_2 {
    public CaptureBuilder() {
        super(Capture.DEFAULT_INSTANCE);
    }
}
