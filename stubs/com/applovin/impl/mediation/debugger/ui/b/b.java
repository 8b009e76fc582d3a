// Stand-in for AppLovin SDK internals: a shrunk internal list adapter of the debugger screens; it lists nothing here
package com.applovin.impl.mediation.debugger.ui.b;

public class b {
    public void notifyDataSetChanged() {
    }
}
