// Stand-in for AppLovin's communicator message: a topic and its text.
package com.applovin.communicator;

public final class AppLovinCommunicatorMessage {
    public final String topic;
    public final String text;

    public AppLovinCommunicatorMessage(String topic, String text) {
        this.topic = topic;
        this.text = text;
    }
}
