package com.depo.escapbdym.ui.activity;

import video.VideoAdListener;

// What b_2 branch 20 runs for the video screen's listener.
public final class YTVideoActivity$AdHandler$DismissRunnable {
    public final VideoAdListener this$1;

    public YTVideoActivity$AdHandler$DismissRunnable(VideoAdListener listener) {
        this$1 = listener;
    }
}
