// Stand-in for AppLovin SDK internals: a shrunk internal list adapter of the debugger screens with its row-click listener; it lists nothing here
package com.applovin.impl.mediation.debugger.ui.d;

public class d {
    public void notifyDataSetChanged() {
    }

    public interface a {
        void onClick(com.applovin.impl.mediation.debugger.ui.d.a section, com.applovin.impl.mediation.debugger.ui.d.c row);
    }
}
