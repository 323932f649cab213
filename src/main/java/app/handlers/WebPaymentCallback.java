package app.handlers;

import cb.d_2;
import cb.e0_2;
import cb.f_2;

import com.depo.escapbdym.callback.ApiResponse;
import com.depo.escapbdym.ui.activity.MainActivity;
import com.depo.escapbdym.ui.activity.WeburlActivity;

import utils.ApiUtils;
import utils.GlobalConfig;

public final class WebPaymentCallback implements f_2<ApiResponse> {

    public final WeburlActivity activity;

    public WebPaymentCallback(WeburlActivity act) {
        this.activity = act;
    }

    @Override
    public void b(d_2<ApiResponse> call, e0_2<ApiResponse> response) {
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        if (response.a() && response.b.getStatus() == 201) {
            GlobalConfig.walletUpdated = true;
            activity.rewardPending = false;
            MainActivity.prefs.putString("wallet", response.b.getWallet());
            ApiUtils.showMessage(activity.context, "success", response.b.getMessage());
        } else {
            ApiUtils.showMessage(activity.context, "error", activity.message(response.b));
        }
    }

    @Override
    public void d(d_2<ApiResponse> call, Throwable t) {
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
    }
}
