// Stand-in for AppLovin SDK: a message of the SDK's communicator (none is sent here)
package com.applovin.communicator;

public class AppLovinCommunicatorMessage {
}
