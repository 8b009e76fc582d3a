// Stand-in for AppLovin SDK internals (its bundled ExoPlayer): a shrunk internal class whose step the app's dispatchers call; with no ad and no network the step does nothing
package com.applovin.exoplayer2.b;

import com.applovin.exoplayer2.c.h;
import com.applovin.exoplayer2.v;

public class g {
    public static class a {
        public static void oo0Xoo0XoO(a owner, v format, h evaluation) {
        }
        public static void oo0Xoo0Xo0Xoo0Xo(a owner, String name) {
        }
    }
}
