/*
 * Counts down a play session for PlayTimeActivity. Each tick stores the remaining time and shows
 * it in whole seconds, and on finish a reward request is sent whose code depends on the activity's
 * type. The activity's remainingMillis is shared state, written on every tick and read on finish.
 */
package app.handlers;

import android.annotation.SuppressLint;
import android.util.Log;

import api.ApiInterface;
import api.RetrofitClient;
import com.depo.escapbdym.ui.activity.MainActivity;
import com.depo.escapbdym.ui.activity.PlayTimeActivity;
import timer.CountdownTimer;
import utils.ApiUtils;

public final class PlayTimeTimer extends CountdownTimer {
    public final PlayTimeActivity activity;

    public PlayTimeTimer(PlayTimeActivity activity, long timeRemaining) {
        super(timeRemaining);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        // Reward only when the full time has run out.
        if (activity.remainingMillis != 0) return;

        // Request codes are 10 for video, 14 for game and 9 for web; any other type sends nothing.
        // The game request shows no loading and its callback gets no activity.
        if (activity.type.equals("video")) {
            activity.showLoading();
            // taskId must be a numeric string, since Integer.parseInt throws otherwise.
            RetrofitClient.getClient(activity).create(ApiInterface.class).sendRequest(ApiUtils.buildRequest("", "", "", "", "", 10, Integer.parseInt(activity.taskId), MainActivity.prefs.getUserId(), 1))
                    .enqueue(new PlayTimeVideoCallback(activity));
        } else if (activity.type.equals("game")) {
            RetrofitClient.getClient(activity.context).create(ApiInterface.class).sendRequest(ApiUtils.buildRequest("", "", "", "", "", 14, Integer.parseInt(activity.taskId), MainActivity.prefs.getUserId(), 1))
                    .enqueue(new PlayTimeGameCallback());
        } else if (activity.type.equals("web")) {
            activity.showLoading();
            RetrofitClient.getClient(activity).create(ApiInterface.class).sendRequest(ApiUtils.buildRequest("", "", "", "", "", 9, Integer.parseInt(activity.taskId), MainActivity.prefs.getUserId(), 1))
                    .enqueue(new PlayTimeWebCallback(activity));
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onTick(long millisUntilFinished) {
        // The cast applies before the division, so whole seconds are truncated: 4999 ms gives 4
        // and 999 ms gives 0.
        int secondsRemaining = (int) millisUntilFinished / 1000;
        Log.e("PLAY_TIME_TAG", "onTimerTick: " + secondsRemaining);
        activity.remainingMillis = millisUntilFinished;
        activity.binding.timerText.setText(String.valueOf(secondsRemaining));
    }
}
