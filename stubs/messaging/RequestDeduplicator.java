// Stand-in for Firebase Cloud Messaging (its shrunk names): requests in flight, by key.
package messaging;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public class RequestDeduplicator {
    public final Map<String, Task<?>> pendingRequests = new HashMap<>();
}
