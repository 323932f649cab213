/*
 * Answers the reward dialog in the math quiz. A ready rewarded ad is shown at once; otherwise a
 * load starts behind a progress dialog. Closing without watching warns that no reward was granted
 * and resumes the quiz.
 */
package app.handlers;

import android.os.Handler;

import ads.RewardedAd;
import callbacks.RewardListener;
import com.depo.escapbdym.R;
import com.depo.escapbdym.ui.activity.MathQuiz;
import utils.ApiUtils;

public final class MathQuizAdListener implements RewardListener {
    public final MathQuiz quiz;

    public MathQuizAdListener(MathQuiz quiz) {
        this.quiz = quiz;
    }

    @Override
    public final void onWatchClicked() {
        RewardedAd rewardedAd = quiz.rewardedAd;
        if (rewardedAd.isReady) {
            rewardedAd.show();
        } else {
            // Not ready yet: load it and try again after a short wait.
            quiz.progressDialog.show();
            quiz.loadRewardedAd();
            // A task carrying this listener and the value 15 runs after 5000 ms.
            new Handler().postDelayed(new androidx.activity.IndexedTask(this, 15), 5000);
        }
    }

    @Override
    public final void onClose() {
        ApiUtils.showMessage(quiz.context, "warning", quiz.getString(R.string.no_reward_granted));
        quiz.continueQuiz();
    }
}
