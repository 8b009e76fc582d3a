// Stand-in for AppLovin SDK internals: a shrunk internal type that the app's dispatchers cast to; it holds nothing here
package com.applovin.impl.mediation.debugger.ui.d;

public class c {
}
