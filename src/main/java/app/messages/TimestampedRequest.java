/*
 * Defines a lite message carrying two Timestamp fields and answers each MethodToInvoke request
 * through one dispatch method. The default instance is registered during static initialization,
 * and the parser is created lazily on first request, then reused by every later caller.
 */
package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.j;
import com.google.protobuf.ooOo0XooOO_2;
import com.google.protobuf.ooOo0Xooo0Xo_2;

public final class TimestampedRequest extends ooOo0Xooo0Xo_2 {
    public static final TimestampedRequest DEFAULT_INSTANCE = new TimestampedRequest();
    public static volatile ooOo0XooOO_2 PARSER = null;
    /**
     * Both Timestamp fields stay null until assigned, so readers of a fresh or default instance
     * must expect null.
     */
    public com.google.protobuf.Timestamp timestamp_;
    public com.google.protobuf.Timestamp sessionTimestamp_;

    static {
        ooOo0Xooo0Xo_2.oo0Xoo0Xooo0Xo(TimestampedRequest.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object oo0Xoo0XoOOo(GeneratedMessageLite.MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TimestampedRequest();
            case NEW_BUILDER:
                return new TimestampedRequestBuilder();
            case BUILD_MESSAGE_INFO:
                // The strings match the declared field names in order, so a renamed field needs
                // its string changed as well.
                return new j(DEFAULT_INSTANCE, "", new Object[]{"timestamp_", "sessionTimestamp_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The single volatile read is followed by a re-check inside the class lock, so
                // concurrent first calls create only one parser and every thread sees it fully
                // built.
                ooOo0XooOO_2 parser = PARSER;
                if (parser == null) {
                    synchronized (TimestampedRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ooOo0XooOO_2();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports initialized, so nothing is stored on the set request.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other request is rejected with an exception.
                throw new UnsupportedOperationException();
        }
    }
}
