// Stand-in for the OMID viewability library (bigosg build): the kind of view a tree walk starts from.
package com.iab.omid.library.bigosg.walking;

public enum c {
    PARENT_VIEW
}
