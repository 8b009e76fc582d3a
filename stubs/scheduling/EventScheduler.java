// Stand-in for the Android data-transport runtime (its shrunk names): the scheduler's backends by name and the store that guards its writes.
package scheduling;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import backends.TransportBackend;
import store.EventStore;
import synchronization.SectionGuard;

public class EventScheduler {
    public static final Logger LOGGER = Logger.getLogger("EventScheduler");

    public final Map<String, TransportBackend> backendRegistry = new HashMap<>();
    public final SectionGuard guard;

    public EventScheduler(EventStore store) {
        this.guard = store;
    }
}
