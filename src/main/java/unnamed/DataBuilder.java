/*
 * Builder for DataMessage that starts from the shared default instance and writes a new bytes
 * value into the message it wraps.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.ooOo0XooO_2;

public final class DataBuilder extends ooOo0XooO_2 {
    public final void setData(ByteString value) {
        oo0Xoo0Xo0Xooo();

        DataMessage dataMessage = (DataMessage) this.oo0XooO0Xo0Xo0Xo;
        dataMessage.getClass();
        // This getClass call makes a null value throw NullPointerException before the field is
        // written.
        value.getClass();
        dataMessage.data_ = value;
    }

    public DataBuilder() {
        super(DataMessage.DEFAULT_INSTANCE);
    }

}
