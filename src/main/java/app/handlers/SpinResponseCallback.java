/*
 * Reads the user's spin allowance from the server. On status 201 it stores the reward on the spin
 * screen and shows how many spins remain.
 */
package app.handlers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.depo.escapbdym.callback.ApiResponse;
import com.depo.escapbdym.ui.activity.SpinActivity;

public final class SpinResponseCallback implements Callback<ApiResponse> {

    public final SpinActivity activity;

    public SpinResponseCallback(SpinActivity act) {
        this.activity = act;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        if (response.isSuccessful()) {
            ApiResponse apiResponse = response.body();
            if (apiResponse.getStatus() == 201) {
                int spinLimit = apiResponse.getLimit();
                int limitUsed = apiResponse.getUsed();
                activity.reward = apiResponse.getReward();

                // With nothing used, the limit is shown directly and the static remainingSpins is
                // left untouched. Otherwise remainingSpins becomes limit minus used; for example,
                // a limit of 10 with 3 used shows 7. Being static, the field keeps its value
                // across SpinActivity instances.
                if (limitUsed == 0) {
                    activity.remainingText.setText(String.valueOf(spinLimit));
                } else {
                    SpinActivity.remainingSpins = spinLimit - limitUsed;
                    activity.remainingText.setText(String.valueOf(SpinActivity.remainingSpins));
                }
            }
        }
    }

    /**
     * Failures are ignored, and the remaining count keeps its previous text.
     */
    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
    }
}
