package app.flags;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Shared state of the flag readers; a reader touches it first so it is set up before any flag is
 * read.
 */
public final class FlagRegistry {
    public static final List listeners = Collections.synchronizedList(new ArrayList());
}
