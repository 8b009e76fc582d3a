// Stand-in for the hm.mod update module: the splash hands it the activity; no update source is served, so it has nothing to do.
package hm.mod.update;

import android.app.Activity;

public final class up {
    private up() {}

    public static void process(Activity activity) {
    }
}
