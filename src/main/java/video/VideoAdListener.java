package video;

import callbacks.RewardListener;
import com.depo.escapbdym.ui.activity.YTVideoActivity;
import com.depo.escapbdym.ui.activity.YTVideoActivity$AdHandler$DismissRunnable;

public final class VideoAdListener implements RewardListener {
    public final YTVideoActivity this$0;

    public VideoAdListener(YTVideoActivity activity) {
        this$0 = activity;
    }

    @Override
    public void onWatchClicked() {
        this$0.watchAd(new YTVideoActivity$AdHandler$DismissRunnable(this), 20);
    }

    @Override
    public void onClose() {
        this$0.warnNoReward();
    }
}
