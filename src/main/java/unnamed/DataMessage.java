/*
 * Protocol buffer lite message with a single bytes field, data_, whose shared default instance is
 * registered in the static block. The runtime asks for new instances, builders, schema info, the
 * default instance and a parser through oo0Xoo0XoOOo, keyed by MethodToInvoke.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.j;
import com.google.protobuf.ooOo0XooOO_2;
import com.google.protobuf.ooOo0Xooo0Xo_2;

// 只含一个 bytes 字段 data_ 的 protobuf 消息
public final class DataMessage extends ooOo0Xooo0Xo_2 {

    public ByteString data_;

    public DataMessage() {
        // A new message starts with an empty ByteString rather than null.
        data_ = ByteString.EMPTY;
    }

    public static final DataMessage DEFAULT_INSTANCE;
    public static volatile ooOo0XooOO_2 PARSER;

    static {
        DataMessage defaultInstance = new DataMessage();
        DEFAULT_INSTANCE = defaultInstance;
        ooOo0Xooo0Xo_2.oo0Xoo0Xooo0Xo(DataMessage.class, defaultInstance);
    }

    @Override
    public final Object oo0Xoo0XoOOo(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new DataMessage();
            case NEW_BUILDER:
                return new DataBuilder();
            case BUILD_MESSAGE_INFO:
                // The schema names only the field data_.
                Object objects[] = {"data_"};
                return new j(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                ooOo0XooOO_2 parser = PARSER;
                // Double-checked creation: the volatile PARSER and the class lock make concurrent
                // first calls share one parser.
                if (parser == null) {
                    synchronized (DataMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ooOo0XooOO_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returning 1 reports the message as initialized; the SET case below stores
                // nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other MethodToInvoke value is rejected.
                throw new UnsupportedOperationException();
        }
    }

}
