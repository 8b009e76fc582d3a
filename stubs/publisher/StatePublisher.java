// Stand-in for OMID viewability SDK: hands RevenueListener's tree states on, through its task queue.
package publisher;

import org.json.JSONObject;

import java.util.HashSet;
import java.util.Set;

import taskqueue.AsyncTaskQueue;

public final class StatePublisher {
    public final Object taskQueue = new AsyncTaskQueue();
    /** Last state handed on, with its session ids and time. */
    public volatile JSONObject lastState;
    public volatile Set<String> lastSessionIds = new HashSet<>();
    public volatile long lastNanos;

    public void publish(JSONObject state, Set sessionIds, long nanos) {
        lastState = state;
        lastSessionIds = new HashSet<String>(sessionIds);
        lastNanos = nanos;
    }

    /** Hands on an empty state when no session is visible. */
    public void publishEmpty() {
        ((AsyncTaskQueue) taskQueue).submit(() -> publish(new JSONObject(), new HashSet(), System.nanoTime()));
    }
}
