// Stand-in for AppLovin SDK internals: a shrunk internal task the message service posts with a kind; no SDK task runs here, so it does nothing.
package com.applovin.impl.sdk;

public class oo0XooO0Xo0Xo0Xo_2 implements Runnable {
    private final int kind;

    public oo0XooO0Xo0Xo0Xo_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
