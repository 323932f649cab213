package app.handlers;

import cb.d_2;
import cb.e0_2;
import cb.f_2;

import com.depo.escapbdym.callback.ApiResponse;
import com.depo.escapbdym.ui.activity.SpinActivity;

public final class SpinResponseCallback implements f_2<ApiResponse> {

    public final SpinActivity activity;

    public SpinResponseCallback(SpinActivity act) {
        this.activity = act;
    }

    @Override
    public void b(d_2<ApiResponse> call, e0_2<ApiResponse> response) {
        if (response.a()) {
            ApiResponse apiResponse = response.b;
            if (apiResponse.getStatus() == 201) {
                int spinLimit = apiResponse.getLimit();
                int limitUsed = apiResponse.getUsed();
                activity.reward = apiResponse.getReward();

                if (limitUsed == 0) {
                    activity.remainingText.setText(String.valueOf(spinLimit));
                } else {
                    SpinActivity.remainingSpins = spinLimit - limitUsed;
                    activity.remainingText.setText(String.valueOf(SpinActivity.remainingSpins));
                }
            }
        }
    }

    @Override
    public void d(d_2<ApiResponse> call, Throwable t) {
    }
}
