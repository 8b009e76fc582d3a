// Stand-in for OMID viewability SDK: the per-pass view cache of ViewTreeWalker's tree walk.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.HashSet;
import java.util.WeakHashMap;

public final class cl0 {
    /** Ancestors of visible views, which the tree walk skips. */
    public final HashSet oo0XooOO0XoO = new HashSet();
    /** Obstruction records keyed by their view. */
    public final HashMap oo0XooO = new HashMap();
    /** Session id of each visible ad view. */
    public final HashMap oo0Xoo = new HashMap();
    /** Hidden ad views keyed by session id. */
    public final HashMap oo0XooOO0Xo0Xo = new HashMap();
    /** Ids of the visible sessions. */
    public final HashSet oo0XooOO0Xoo = new HashSet();
    /** Ids of the sessions in picture-in-picture. */
    public final HashSet oo0XooOOO = new HashSet();
    /** Window focus flag of each ad view. */
    public final WeakHashMap oo0XooOOOo = new WeakHashMap();
    /** Ids of the hidden sessions. */
    public final HashSet oo0XooOO = new HashSet();
    /** Not-visible reason of each hidden session. */
    public final HashMap oo0XooOOO0Xo = new HashMap();
    /** Whether the cache holds a pass. */
    public boolean oo0XooO0Xo0Xo0Xo;
}
