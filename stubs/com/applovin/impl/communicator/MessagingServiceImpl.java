// Stand-in for AppLovin's messaging service: keeps each published message.
package com.applovin.impl.communicator;

import com.applovin.communicator.AppLovinCommunicatorMessage;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MessagingServiceImpl {
    public static final List<AppLovinCommunicatorMessage> published = new CopyOnWriteArrayList<>();

    /**
     * The message is only kept in the list; no subscriber receives it.
     */
    public static void b(AppLovinCommunicatorMessage message) {
        published.add(message);
    }
}
