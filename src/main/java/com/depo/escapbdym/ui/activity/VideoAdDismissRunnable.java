/*
 * Holds the video screen's ad listener, and in this code has no behaviour of its own beyond
 * keeping that reference.
 */
package com.depo.escapbdym.ui.activity;

import video.VideoAdListener;

// What IndexedTask branch 20 runs for the video screen's listener.
public final class VideoAdDismissRunnable {
    public final VideoAdListener listener;

    public VideoAdDismissRunnable(VideoAdListener listener) {
        this.listener = listener;
    }
}
