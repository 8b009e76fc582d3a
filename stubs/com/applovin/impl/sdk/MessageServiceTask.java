// Stand-in for AppLovin SDK internals: a shrunk internal task the message service posts with a kind; no SDK task runs here, so it does nothing.
package com.applovin.impl.sdk;

public class MessageServiceTask implements Runnable {
    private final int kind;

    public MessageServiceTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
