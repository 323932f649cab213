/*
 * Read-only holder of one banner entry from the server; a field the reply leaves out reads null.
 */
package com.depo.escapbdym.callback;

// A popup message of the main screen.
public final class BannerItem {
    private String messageId, title, message, image, type;

    public String getMessageId() { return messageId; }
    public String getTitle() { return title; }
    public String getMessage() { return message; }
    public String getImage() { return image; }
    public String getType() { return type; }
}
