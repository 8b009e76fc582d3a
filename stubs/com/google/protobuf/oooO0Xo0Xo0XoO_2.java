// Stand-in for protobuf-javalite (its shrunk names): the key and value types of a map field's entries, with the value default.
package com.google.protobuf;

public final class oooO0Xo0Xo0XoO_2 {
    public final WireFormat.FieldType keyType;
    public final WireFormat.FieldType valueType;
    public final Object defaultValue;

    public oooO0Xo0Xo0XoO_2(WireFormat.FieldType keyType, WireFormat.FieldType valueType, Object defaultValue) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.defaultValue = defaultValue;
    }
}
