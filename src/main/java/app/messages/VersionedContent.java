/*
 * Message type holding an int version and a ByteString payload. One dispatch method answers
 * GeneratedMessageLite.MethodToInvoke requests with new instances, builders, field info, the
 * shared DEFAULT_INSTANCE or a lazily created parser.
 */
package app.messages;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.j;
import com.google.protobuf.ooOo0XooOO_2;
import com.google.protobuf.ooOo0Xooo0Xo_2;

public final class VersionedContent
        extends ooOo0Xooo0Xo_2 {
    public int version_;
    public ByteString content_;

    public VersionedContent() {
        // The payload starts as ByteString.EMPTY, so it is never null on a fresh instance, and
        // version_ keeps the int default 0.
        content_ = ByteString.EMPTY;
    }

    @Override
    public final Object oo0Xoo0XoOOo(GeneratedMessageLite.MethodToInvoke paramMethodToInvoke) {
        switch (paramMethodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionedContent();
            case NEW_BUILDER:
                return new VersionedContentBuilder();
            case BUILD_MESSAGE_INFO:
                final Object[] fields = new Object[2];
                fields[0] = "version_";
                fields[1] = "content_";
                return new j( DEFAULT_INSTANCE, "", fields);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:

                // Double-checked locking: once PARSER is set, the volatile read lets callers skip
                // the lock. Rereading it under the class lock stops racing threads from each
                // installing their own parser.
                ooOo0XooOO_2 parser = PARSER;
                if (parser == null)
                    synchronized (VersionedContent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ooOo0XooOO_2();
                            PARSER = parser;
                        }
                    }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports 1 whatever the fields hold, and the SET request below stores nothing.
                return Byte.valueOf((byte)1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
        }
        // Reached by any request value that has no case above.
        throw new UnsupportedOperationException();
    }

    public static final VersionedContent DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new VersionedContent();
        ooOo0Xooo0Xo_2.oo0Xoo0Xooo0Xo(VersionedContent.class, DEFAULT_INSTANCE);
    }

    public static volatile ooOo0XooOO_2 PARSER;
}
