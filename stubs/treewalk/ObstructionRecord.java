// Stand-in for OMID viewability SDK: an obstruction view with the ids of every session that registered it.
package treewalk;

import bridge.ObstructionHolder;

import java.util.ArrayList;

public final class ObstructionRecord {
    public final ObstructionHolder obstruction;
    public final ArrayList<String> sessionIds = new ArrayList<>();

    public ObstructionRecord(ObstructionHolder obstruction, String sessionId) {
        this.obstruction = obstruction;
        sessionIds.add(sessionId);
    }
}
