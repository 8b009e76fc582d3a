// Stand-in for OMID viewability SDK: one queued publish of a tree state (kind 0 one hidden session, 1 the visible ones).
package publishtask;

import org.json.JSONObject;

import java.util.HashSet;

import publisher.StatePublisher;

public final class PublishTask implements Runnable {
    private final StatePublisher publisher;
    private final HashSet sessionIds;
    private final JSONObject state;
    private final long nanos;
    public final int kind;

    public PublishTask(StatePublisher publisher, HashSet sessionIds, JSONObject state, long nanos, int kind) {
        this.publisher = publisher;
        this.sessionIds = new HashSet(sessionIds);
        this.state = state;
        this.nanos = nanos;
        this.kind = kind;
    }

    @Override
    public void run() {
        publisher.publish(state, sessionIds, nanos);
    }
}
