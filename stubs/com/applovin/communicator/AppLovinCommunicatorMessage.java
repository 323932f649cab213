// Stand-in for AppLovin's communicator message.
package com.applovin.communicator;

public final class AppLovinCommunicatorMessage {
}
