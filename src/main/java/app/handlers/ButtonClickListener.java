/*
 * Routes a click to one of two screens, chosen by the type given at construction. Type 0 treats
 * the host as the signup screen and either opens login or closes its alert. Any other type treats
 * the host as the withdraw screen and submits a withdrawal request. The activity passed in must
 * match the type, because onClick casts it without checking. For withdrawals, index picks the
 * withdrawList entry whose id goes into the request, and WithdrawResponseCallback handles the
 * reply.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.depo.escapbdym.R;
import com.depo.escapbdym.ui.activity.FrontLogin;
import com.depo.escapbdym.ui.activity.FrontSignup;
import com.depo.escapbdym.ui.activity.MainActivity;
import com.depo.escapbdym.ui.activity.WithdrawActivity;

import api.ApiInterface;
import api.RetrofitClient;
import utils.ApiUtils;

public final class ButtonClickListener implements View.OnClickListener {
    public final int type;
    public final AppCompatActivity activity;
    /**
     * The meaning depends on type: in the signup case it selects the button, and in the withdraw
     * case it is a position in withdrawList.
     */
    public final int index;

    public ButtonClickListener(AppCompatActivity activity, int index, int type) {
        this.type = type;
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                FrontSignup signupActivity = (FrontSignup) activity;
                // Index 1 is the login link; any other index only dismisses the alert dialog.
                if (index == 1) {
                    signupActivity.startActivity(new Intent(signupActivity.context, FrontLogin.class));
                } else {
                    signupActivity.alertDialog.dismiss();
                }
                break;

            default:
                WithdrawActivity withdrawActivity = (WithdrawActivity) activity;
                // An empty detail field stops here with a message, and no progress dialog or
                // request follows. The check uses the untrimmed text, so input made only of spaces
                // passes and is sent as an empty string after trim.
                if (withdrawActivity.binding.detailInput.getText().toString().isEmpty()) {
                    withdrawActivity.showMessage(withdrawActivity.getString(R.string.fill_required_detail));
                } else {
                    // The progress dialog is shown before the request is queued, and the withdraw
                    // screen is handed to WithdrawResponseCallback for when the reply arrives.
                    withdrawActivity.progressDialog.show();
                    // The item id and the amount are both strings parsed with Integer.parseInt, so
                    // a non-numeric value throws NumberFormatException here, while the progress
                    // dialog is already showing.
                    RetrofitClient.getClient(withdrawActivity).create(ApiInterface.class).sendRequest(
                            ApiUtils.buildRequest(
                                    withdrawActivity.binding.detailInput.getText().toString().trim(),
                                    "", "", "", "", 22,
                                    Integer.parseInt(withdrawActivity.withdrawList.get(index).getId()),
                                    MainActivity.prefs.getUserId(),
                                    Integer.parseInt(withdrawActivity.amount)
                            )
                    ).enqueue(new WithdrawResponseCallback(withdrawActivity));
                }
                break;
        }
    }
}
