/*
 * LogBatch that keeps the list of log requests it was given.
 */
package app.net.proto;

import java.util.List;

public final class LogBatchImpl implements LogBatch {
    public final List logRequests;

    public LogBatchImpl(List logRequests) {
        this.logRequests = logRequests;
    }
}
