// Stand-in for AppLovin SDK internals: the message service; with no subscribers here a message is delivered to no one
package com.applovin.impl.communicator;

import com.applovin.communicator.AppLovinCommunicatorMessage;

public class MessagingServiceImpl {
    public static void oo0Xoo0Xo0XoOO(AppLovinCommunicatorMessage message) {
    }
}
