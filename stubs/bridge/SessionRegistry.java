// Stand-in for OMID viewability SDK: the registry of ViewTreeWalker's ad sessions.
package bridge;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public final class SessionRegistry {
    public static SessionRegistry instance = new SessionRegistry();

    public final ArrayList sessions = new ArrayList();

    public Collection getSessions() {
        return Collections.unmodifiableCollection(sessions);
    }
}
