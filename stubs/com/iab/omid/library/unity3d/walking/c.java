// Stand-in for the OMID viewability library (unity3d build): the kind of view a tree walk starts from.
package com.iab.omid.library.unity3d.walking;

public enum c {
    PARENT_VIEW
}
