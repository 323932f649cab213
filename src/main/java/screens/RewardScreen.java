/*
 * Runs the daily bonus on top of BaseActivity's claim flow: a tap disables the button, loads the
 * success animation and opens the reward prompt, claim sends codes 4 and 0, and onClaimed posts an
 * AnimationStopper task.
 */
package screens;

import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.activity.IndexedTask;
import binding.RewardBinding;
import callbacks.RewardListener;
import com.airbnb.lottie.LottieAnimationView;
import com.depo.escapbdym.R;
import com.depo.escapbdym.ui.activity.BaseActivity;
import utils.GlobalConfig;

// The daily bonus: the animation plays while the reward is asked for, and stops once it is credited.
public class RewardScreen extends BaseActivity {
    public RewardBinding binding;
    public LottieAnimationView animationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task);
        // Built after setContentView, so the binding finds the layout's views in the decor view.
        binding = new RewardBinding(getWindow().getDecorView());
        animationView = findViewById(R.id.animation_view);
        ((TextView) findViewById(R.id.text)).setText(getString(R.string.daily_reward, GlobalConfig.dailyBonus));
        binding.button.setOnClickListener(v -> {
            // Disabling stops a second tap from opening another prompt while one is already up.
            v.setEnabled(false);
            animationView.setAnimation(R.raw.success);
            animationView.c();
            RewardListener.show(this, new RewardAdListener(this));
        });
    }

    public static void hideProgress(RewardScreen screen) {
        screen.progressDialog.dismiss();
    }

    @Override
    public void claim() {
        sendClaim(4, 0);
    }

    @Override
    protected void onClaimed() {
        // Posted rather than run here, so the stop happens on a later pass of this thread's
        // looper.
        new Handler().post(new IndexedTask(new AnimationStopper(this), 24));
    }
}
