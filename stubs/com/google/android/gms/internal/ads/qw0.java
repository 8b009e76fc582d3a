// Stand-in for OMID viewability SDK: the per-pass view cache of UnityTreeWalker's tree walk.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.HashSet;
import java.util.WeakHashMap;

public final class qw0 {
    /** Ancestors of visible views, which the tree walk skips. */
    public final HashSet oo0XooOO0Xo0Xo = new HashSet();
    /** Session id of each visible ad view. */
    public final HashMap oo0Xoo = new HashMap();
    /** Not-visible reason of each hidden session. */
    public final HashMap oo0XooOO = new HashMap();
    /** Hidden ad views keyed by session id. */
    public final HashMap oo0XooO = new HashMap();
    /** Ids of the visible sessions. */
    public final HashSet oo0XooOO0XoO = new HashSet();
    /** Ids of the hidden sessions. */
    public final HashSet oo0XooOO0Xoo = new HashSet();
    /** Window focus flag of each ad view. */
    public final WeakHashMap oo0XooOOO0Xo = new WeakHashMap();
    /** Obstructions keyed by their view. */
    public final HashMap oo0XooO0Xo0Xo0Xo = new HashMap();
    /** Whether the cache holds a pass. */
    public boolean oo0XooOOO;
}
