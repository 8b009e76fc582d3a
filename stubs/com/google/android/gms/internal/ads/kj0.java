// Stand-in for OMID viewability SDK: the per-pass view cache of RevenueListener's tree walk.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.HashSet;

public final class kj0 {
    /** Ancestors of visible views, which the tree walk skips. */
    public final HashSet oo0XooOO0XoO = new HashSet();
    /** Obstruction entries keyed by their view. */
    public final HashMap oo0XooO = new HashMap();
    /** Session id of each visible ad view. */
    public final HashMap oo0XooO0Xo0Xo0Xo = new HashMap();
    /** Hidden ad views keyed by session id. */
    public final HashMap oo0XooOO0Xo0Xo = new HashMap();
    /** Ids of the visible sessions. */
    public final HashSet oo0XooOO0Xoo = new HashSet();
    /** Ids of the hidden sessions. */
    public final HashSet oo0XooOO = new HashSet();
    /** Not-visible reason of each hidden session. */
    public final HashMap oo0XooOOO0Xo = new HashMap();
    /** Whether the cache holds a pass. */
    public boolean oo0Xoo;
}
