/*
 * Message type whose one field, options_, is described to j with ConsentOption.class. The static
 * initializer sets up the default instance, and the dispatch method answers each MethodToInvoke
 * request with a new instance, a ConsentOptionsBuilder, field metadata, the default instance or a
 * parser made on first use.
 */
package app.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.i;
import com.google.protobuf.j;
import com.google.protobuf.ooOo0XooOO_2;
import com.google.protobuf.ooOo0Xooo0Xo_2;
import com.google.protobuf.ooOoO0XoOO_2;

public final class ConsentOptions extends ooOo0Xooo0Xo_2 {
    public static final ConsentOptions DEFAULT_INSTANCE;
    public static volatile ooOo0XooOO_2 parser;
    public ooOoO0XoOO_2 options_ = i.oo0XooOO0Xo0Xo;

    static {
        ConsentOptions consentOptions = new ConsentOptions();
        DEFAULT_INSTANCE = consentOptions;
        // Runs only after DEFAULT_INSTANCE is assigned, so ConsentOptionsBuilder's constructor and
        // GET_DEFAULT_INSTANCE find it already set.
        ooOo0Xooo0Xo_2.oo0Xoo0Xooo0Xo(ConsentOptions.class, consentOptions);
    }

    @Override // com.google.protobuf.ooOo0Xooo0Xo_2
    public final Object oo0Xoo0XoOOo(GeneratedMessageLite.MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ConsentOptions();
            case NEW_BUILDER:
                return new ConsentOptionsBuilder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"options_", ConsentOption.class};
                return new j(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile field is read once without a lock, then
                // re-read under the class lock, so threads that race here create only one parser.
                ooOo0XooOO_2 currentParser = parser;
                if (currentParser == null) {
                    synchronized (ConsentOptions.class) {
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
