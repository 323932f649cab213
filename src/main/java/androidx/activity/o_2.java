package androidx.activity;

import cb.d_2;
import cb.e0_2;
import cb.f_2;

import com.depo.escapbdym.callback.ApiResponse;
import com.depo.escapbdym.ui.activity.MainActivity;

import utils.GlobalConfig;

// The reply to a game claim: a credit saves the wallet and raises the wallet flag.
public final class o_2 implements f_2<ApiResponse> {
    @Override
    public void b(d_2<ApiResponse> call, e0_2<ApiResponse> response) {
        if (response.a() && response.b.getStatus() == 201) {
            MainActivity.prefs.putString("wallet", response.b.getWallet());
            GlobalConfig.walletUpdated = true;
        }
    }

    @Override
    public void d(d_2<ApiResponse> call, Throwable t) {
    }
}
