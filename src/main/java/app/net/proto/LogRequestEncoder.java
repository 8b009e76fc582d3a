/*
 * Encodes a log batch by writing its list of log requests under a single "logRequest" field of the
 * encoder context. The shared INSTANCE holds no per-call state.
 */
package app.net.proto;

import java.io.IOException;
import java.util.List;

public final class LogRequestEncoder implements encoding.ObjectEncoder {
    public static final LogRequestEncoder INSTANCE = new LogRequestEncoder();
    public static final encoding.FieldDescriptor logRequestDescriptor;

    static {
        logRequestDescriptor = encoding.FieldDescriptor.of("logRequest");
    }

    @Override
    public void encode(Object obj, Object context) throws IOException {
        LogBatch logBatch = (LogBatch) obj;
        encoding.EncoderContext encoderContext = (encoding.EncoderContext) context;
        // Only the LogBatchImpl implementation is accepted; any other LogBatch fails here with a
        // ClassCastException.
        List logRequests = ((LogBatchImpl) logBatch).logRequests;
        encoderContext.add(logRequestDescriptor, logRequests);
    }
}
