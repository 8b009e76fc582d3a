// Stand-in for AppLovin SDK internals (its bundled ExoPlayer): a shrunk internal class whose step the app's dispatchers call; with no ad and no network the step does nothing
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ac;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.g.a_2;
import com.applovin.exoplayer2.h.m;
import com.applovin.exoplayer2.m.o;

public class a {
    public static void oo0Xoo0Xoo0XoO(b.a owner, an.a value, b target) {
    }

    public static void oo0Xooo0XoO0Xo(b.a owner, ak value, b target) {
    }

    public static void oo0XooOoOo(b.a owner, ac value, b target) {
    }

    public static void oo0Xooo0Xo0XoO(b.a owner, a_2 value, b target) {
    }

    public static void oo0Xoo0XoO0Xoo(b.a owner, am value, b target) {
    }

    public static void oo0Xoo0Xoo0Xoo(b.a owner, o value, b target) {
    }

    public static void oo0Xooo0XoOO(b.a owner, m value, b target) {
    }

    public static void oo0XooOOOo(a owner, an value, b target, com.applovin.exoplayer2.l.m flags) {
    }

    public static void oo0Xoo0XoOOO(a owner) {
    }
}
