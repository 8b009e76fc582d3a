// Stand-in for OMID viewability SDK: the registry of UnityTreeWalker's ad sessions.
package lifecycle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public final class LifecycleHelper {
    public static LifecycleHelper instance = new LifecycleHelper();

    public final ArrayList sessions = new ArrayList();

    public Collection getSessions() {
        return Collections.unmodifiableCollection(sessions);
    }
}
