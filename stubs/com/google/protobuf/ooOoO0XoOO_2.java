// Stand-in for protobuf-javalite (its shrunk names): a repeated field.
package com.google.protobuf;

import java.util.List;

public interface ooOoO0XoOO_2 extends List<Object> {
}
