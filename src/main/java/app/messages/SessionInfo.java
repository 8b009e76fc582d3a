/*
 * Message type with three ByteString fields, two long times, two int fields and two nested
 * messages, timestamps_ and developerConsent_. It follows the same dispatch pattern as the other
 * message classes here, with SessionInfoBuilder as its builder and a parser created once on first
 * request.
 */
package app.messages;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.j;
import com.google.protobuf.ooOo0XooOO_2;
import com.google.protobuf.ooOo0Xooo0Xo_2;

public final class SessionInfo extends ooOo0Xooo0Xo_2 {
    public static final SessionInfo DEFAULT_INSTANCE;
    public static volatile ooOo0XooOO_2 parser;
    /**
     * Nested message fields start as null, unlike the ByteString fields, which start as
     * ByteString.EMPTY; the long and int fields start at zero.
     */
    public TimestampedRequest timestamps_;
    public ByteString sessionToken_ = ByteString.EMPTY;
    public int bitField0_;
    public ConsentOptions developerConsent_;
    public int currentState_;
    public ByteString testData_ = ByteString.EMPTY;
    public long appStartTime_;
    public long sdkStartTime_;
    public ByteString limitedSessionToken_ = ByteString.EMPTY;

    static {
        SessionInfo sessionInfo = new SessionInfo();
        DEFAULT_INSTANCE = sessionInfo;
        ooOo0Xooo0Xo_2.oo0Xoo0Xooo0Xo(SessionInfo.class, sessionInfo);
    }

    @Override // com.google.protobuf.ooOo0Xooo0Xo_2
    public final Object oo0Xoo0XoOOo(GeneratedMessageLite.MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SessionInfo();
            case NEW_BUILDER:
                return new SessionInfoBuilder();
            case BUILD_MESSAGE_INFO:
                // Field names are given as strings in a fixed order starting with bitField0_;
                // renaming a declared field without changing its entry here leaves the two out of
                // step.
                Object[] objects = {"bitField0_", "sessionToken_", "timestamps_", "", "developerConsent_", "", "currentState_", "testData_", "appStartTime_", "sdkStartTime_", "limitedSessionToken_"};
                return new j(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                ooOo0XooOO_2 currentParser = parser;
                if (currentParser == null) {
                    // Locks on SessionInfo.class and re-reads the volatile field, so only one
                    // parser is created even when threads race here.
                    synchronized (SessionInfo.class) {
                        currentParser = parser;
                        if (currentParser == null) {
                            currentParser = new ooOo0XooOO_2();
                            parser = currentParser;
                        }
                    }
                }
                return currentParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
