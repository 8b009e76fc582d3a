// Stand-in for the OMID viewability library (mmadbridge build): the kind of view a tree walk starts from.
package com.iab.omid.library.mmadbridge.walking;

public enum c {
    PARENT_VIEW
}
