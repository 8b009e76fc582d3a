/*
 * Holds one static descriptor, built once at class load, with a STRING key type, a BYTES value
 * type and ByteString.EMPTY as the default value.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.WireFormat;
import com.google.protobuf.oooO0Xo0Xo0XoO_2;

public abstract class MapEntryDefaults {
    public static final oooO0Xo0Xo0XoO_2 DEFAULT_ENTRY;

    static {
        WireFormat.FieldType keyType = WireFormat.FieldType.STRING;
        WireFormat.FieldType valueType = WireFormat.FieldType.BYTES;
        ByteString defaultValue = ByteString.EMPTY;
        DEFAULT_ENTRY = new oooO0Xo0Xo0XoO_2(keyType, valueType, defaultValue);
    }
}
