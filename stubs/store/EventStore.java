// Stand-in for the Android data-transport runtime (its shrunk names): keeps the events waiting to be sent, in memory.
package store;

import java.util.ArrayList;
import java.util.List;

import synchronization.CriticalSection;
import synchronization.SectionGuard;
import transport.TransportContext;
import transport.TransportEvent;

public class EventStore implements SectionGuard {
    public final List<Object[]> events = new ArrayList<>();

    @Override
    public synchronized <T> T runGuarded(CriticalSection<T> section) {
        return section.execute();
    }

    public synchronized void persist(TransportContext context, TransportEvent event) {
        events.add(new Object[]{context, event});
    }
}
