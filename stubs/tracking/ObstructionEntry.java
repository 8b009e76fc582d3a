// Stand-in for OMID viewability SDK: an obstruction view with the ids of every session that registered it.
package tracking;

import adregistry.ObstructionRef;

import java.util.ArrayList;

public final class ObstructionEntry {
    public final ObstructionRef obstruction;
    public final ArrayList<String> sessionIds = new ArrayList<>();

    public ObstructionEntry(ObstructionRef obstruction, String sessionId) {
        this.obstruction = obstruction;
        sessionIds.add(sessionId);
    }
}
