// Stand-in for OMID viewability SDK: the registry of RevenueListener's ad sessions.
package adregistry;

import java.util.ArrayList;

public final class AdSessionRegistry {
    public static AdSessionRegistry instance = new AdSessionRegistry();

    public final ArrayList adSessions = new ArrayList();
}
