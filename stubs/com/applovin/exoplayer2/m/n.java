// Stand-in for AppLovin SDK internals (its bundled ExoPlayer): a shrunk internal class whose step the app's dispatchers call; with no ad and no network the step does nothing
package com.applovin.exoplayer2.m;

import com.applovin.exoplayer2.c.h;
import com.applovin.exoplayer2.v;

public class n {
    public static class a {
        public static void oo0Xoo0XoOO0Xo(a owner, v format, h evaluation) {
        }
        public static void oo0Xoo0XoOOO(a owner, o size) {
        }
        public static void oo0Xoo0Xo(a owner, Exception error) {
        }
        public static void oo0Xoo0Xo0Xoo0Xo(a owner, String name) {
        }
    }
}
