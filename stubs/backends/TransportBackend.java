// Stand-in for the Android data-transport runtime (its shrunk names): a destination that events are sent to.
package backends;

import transport.TransportEvent;

public interface TransportBackend {
    TransportEvent prepareEvent(TransportEvent event);
}
