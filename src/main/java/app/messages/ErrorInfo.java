/*
 * Message type with one string field, errorText_, which starts as an empty string rather than
 * null. Its dispatch method answers each MethodToInvoke request, returning an ErrorBuilder for
 * NEW_BUILDER and a parser created once on first request, and throws UnsupportedOperationException
 * for any other request.
 */
package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.j;
import com.google.protobuf.ooOo0XooOO_2;
import com.google.protobuf.ooOo0Xooo0Xo_2;

public final class ErrorInfo extends ooOo0Xooo0Xo_2 {
    public static final ErrorInfo DEFAULT_INSTANCE;
    public static volatile ooOo0XooOO_2 parser;
    public String errorText_ = "";

    static {
        ErrorInfo errorInfo = new ErrorInfo();
        DEFAULT_INSTANCE = errorInfo;
        ooOo0Xooo0Xo_2.oo0Xoo0Xooo0Xo(ErrorInfo.class, errorInfo);
    }

    @Override // com.google.protobuf.ooOo0Xooo0Xo_2
    public final Object oo0Xoo0XoOOo(GeneratedMessageLite.MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ErrorInfo();
            case NEW_BUILDER:
                return new ErrorBuilder();
            case BUILD_MESSAGE_INFO:
                // Only errorText_ is named here, matching the single declared field.
                Object[] objects = {"errorText_"};
                return new j(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                ooOo0XooOO_2 currentParser = parser;
                if (currentParser == null) {
                    synchronized (ErrorInfo.class) {
                        currentParser = parser;
                        if (currentParser == null) {
                            currentParser = new ooOo0XooOO_2();
                            parser = currentParser;
                        }
                    }
                }
                return currentParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized, and the SET request below stores
                // nothing and returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
