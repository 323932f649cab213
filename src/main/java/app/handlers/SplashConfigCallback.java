/*
 * Applies the app's remote configuration during splash. On a reply with a non-zero status, it
 * copies the notice and the first data entry's currency, app URL, coin amounts, links, bonuses,
 * share text and ad network settings into static fields of GlobalConfig and AppConstants. It then
 * shows an update or maintenance dialog, or lets the splash continue. A failed, zero-status or
 * unreachable reply shows an error instead. Because the values live in static fields, they stay
 * set for the rest of the process.
 */
package app.handlers;

import android.widget.Toast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.depo.escapbdym.R;
import com.depo.escapbdym.callback.ConfigResponse;
import com.depo.escapbdym.ui.activity.Splash;

import java.util.List;

import org.json.JSONObject;

import utils.AppConstants;
import utils.GlobalConfig;

public final class SplashConfigCallback implements Callback<ConfigResponse> {

    public final Splash splash;

    public SplashConfigCallback(Splash act) {
        this.splash = act;
    }

    @Override
    public void onResponse(Call<ConfigResponse> call, Response<ConfigResponse> response) {
        // A body status of 0 counts as failure even when the HTTP call succeeded.
        if (response.isSuccessful() && response.body().getStatus() != 0) {
            ConfigResponse config = response.body();
            GlobalConfig.notice = config.getNotice();
            // These two reads come before the try, so an empty data list throws here, outside the
            // catch.
            AppConstants.currency = config.getData().get(0).getCurrency();
            AppConstants.appUrl = config.getData().get(0).getAppUrl();

            List<ConfigResponse.Data> list = config.getData();
            // One catch covers both the coin values and the ad config. A failure at any step
            // leaves the later fields unset, shows "Parse Error", and still goes on to the popup
            // check.
            try {
                GlobalConfig.scratchCoins = list.get(0).getScratchCoins();
                GlobalConfig.spinCoins = list.get(0).getSpinCoins();
                GlobalConfig.videoCoins = list.get(0).getVideoCoins();
                GlobalConfig.gameCoins = list.get(0).getGameCoins();
                GlobalConfig.quizCoins = list.get(0).getQuizCoins();
                GlobalConfig.telegramLink = list.get(0).getTelegramLink();
                GlobalConfig.privacyPolicy = list.get(0).getPrivacyPolicy();
                GlobalConfig.taskCoins = list.get(0).getTaskCoins();
                GlobalConfig.dailyBonus = list.get(0).getDailyBonus();
                GlobalConfig.referBonus = list.get(0).getReferBonus();
                GlobalConfig.minWithdraw = list.get(0).getMinWithdraw();
                GlobalConfig.shareText = list.get(0).getShareText();
                // ad settings arrive wrapped in a JSON array holding one object
                JSONObject object = new JSONObject(list.get(0).getAdConfig().replace("[", "").replace("]", ""));
                // getString throws JSONException when a key is missing, so every key from here to
                // the end must be present or the remaining fields stay unset.
                GlobalConfig.admobAppId = object.getString("admob_app_id");
                GlobalConfig.admobAdType = object.getString("admob_adtype");
                GlobalConfig.admobAdUnit = object.getString("au_admob");
                GlobalConfig.fbAdType = object.getString("fb_adtype");
                object.getString("au_fb");
                GlobalConfig.applovinAdType = object.getString("applovin_adtype");
                GlobalConfig.applovinAdUnit = object.getString("au_applovin");
                GlobalConfig.unityGameId = object.getString("unity_gameid");
                GlobalConfig.unityAdType = object.getString("unity_adtype");
                GlobalConfig.unityAdUnit = object.getString("au_unity");
                GlobalConfig.ironsourceKey = object.getString("ironsource_key");
                GlobalConfig.ironAdType = object.getString("iron_adtype");
                // Only the exact value "on" enables adNotLoadCredit; any other value, including
                // "ON", disables it.
                GlobalConfig.adNotLoadCredit = object.getString("ad_not_load_credit").equals("on");
            } catch (Exception e) {
                Toast.makeText(splash.context, "Parse Error", Toast.LENGTH_SHORT).show();
            }
            // With the popup enabled, the "update" type shows the update dialog only when the
            // server's version code is above 1; for example, 2 shows it and 1 continues the
            // launch. Any other popup type shows maintenance, which does not continue the launch
            // from here.
            if (config.getData().get(0).isPopupEnabled()) {
                if (config.getData().get(0).getPopupType().equals("update")) {
                    if (1 < config.getData().get(0).getVersionCode()) {
                        splash.showDialog("update", config.getData().get(0).getUpdateUrl(), config.getData().get(0).isCancelable());
                    } else {
                        splash.continueLaunch();
                    }
                } else {
                    // The maintenance dialog gets no URL and cannot be cancelled.
                    splash.showDialog("maintenance", "", false);
                }
            } else {
                splash.continueLaunch();
            }
        } else {
            // A null body gives the generic server error text; otherwise the server's own message
            // is shown.
            splash.showError(response.body() == null ? splash.getString(R.string.server_error) : response.body().getMessage());
        }
    }

    @Override
    public void onFailure(Call<ConfigResponse> call, Throwable t) {
        // Every transport failure is reported as no internet connection.
        splash.showError(splash.getString(R.string.no_internet_connection));
    }
}
