/*
 * Shows a non-cancelable dialog whose two buttons call the listener. Back presses and outside
 * touches do not close it, so the user leaves through one of the two buttons.
 */
package callbacks;

import android.app.AlertDialog;
import android.content.Context;

import com.depo.escapbdym.R;

// The reward prompt's choices: watch an ad for the reward, or close.
public interface RewardListener {
    void onWatchClicked();

    void onClose();

    static void show(Context context, RewardListener listener) {
        new AlertDialog.Builder(context).setMessage(R.string.watch_for_reward).setCancelable(false)
                .setPositiveButton(R.string.watch, (dialog, which) -> listener.onWatchClicked())
                .setNegativeButton(R.string.close, (dialog, which) -> listener.onClose()).show();
    }
}
