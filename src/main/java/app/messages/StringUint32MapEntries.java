/*
 * Holds a single shared static entry object built from the STRING and UINT32 wire field types and
 * 0.
 */
package app.messages;

import com.google.protobuf.WireFormat;
import com.google.protobuf.oooO0Xo0Xo0XoO_2;

public abstract class StringUint32MapEntries {
    public static final oooO0Xo0Xo0XoO_2 MAP_DEFAULT_ENTRY = new oooO0Xo0Xo0XoO_2(WireFormat.FieldType.STRING, WireFormat.FieldType.UINT32, 0);
}
