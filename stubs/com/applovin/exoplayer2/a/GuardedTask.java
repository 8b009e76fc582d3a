// Stand-in for the Android data-transport runtime: the guarded step that stores a scheduled event (kind 3).
package com.applovin.exoplayer2.a;

import scheduling.EventScheduler;
import store.EventStore;
import synchronization.CriticalSection;
import transport.TransportContext;
import transport.TransportEvent;

public class GuardedTask implements CriticalSection<Object> {
    private final Object first;
    private final Object second;
    private final int kind;
    private final Object third;

    public GuardedTask(Object first, Object second, int kind, Object third) {
        this.first = first;
        this.second = second;
        this.kind = kind;
        this.third = third;
    }

    @Override
    public Object execute() {
        if (kind == 3) {
            EventStore store = (EventStore) ((EventScheduler) first).guard;
            store.persist((TransportContext) second, (TransportEvent) third);
        }
        return null;
    }
}
