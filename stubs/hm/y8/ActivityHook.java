// Stand-in for the hm.y8 activity hook: told of each splash creation; installs no hook.
package hm.y8;

import android.app.Activity;

public final class ActivityHook {
    private ActivityHook() {}

    public static void onActivityCreate(Activity activity) {
    }
}
