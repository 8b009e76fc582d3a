// Stand-in for the Android data-transport runtime (its shrunk names): a backend that sends nothing (no network) and passes events through unchanged.
package backendimpl;

import backends.TransportBackend;
import transport.TransportEvent;

public class DefaultTransportBackend implements TransportBackend {
    @Override
    public TransportEvent prepareEvent(TransportEvent event) {
        return event;
    }
}
