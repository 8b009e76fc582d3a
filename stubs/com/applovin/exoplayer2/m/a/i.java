// Stand-in for AppLovin SDK internals (its bundled ExoPlayer): a shrunk internal class whose step the app's dispatchers call; with no ad and no network the step does nothing
package com.applovin.exoplayer2.m.a;

public class i {
    public static void oo0Xoo0Xo0XoOO(i owner) {
    }
}
