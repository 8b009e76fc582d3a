// Stand-in for AppLovin SDK internals (its bundled ExoPlayer): a shrunk internal class whose step the app's dispatchers call; with no ad and no network the step does nothing
package com.applovin.exoplayer2.d;

public class g {
    public static class a {
        public static void oo0Xoo0Xo0XoOO(a owner, g session, Exception error) {
        }
    }
}
