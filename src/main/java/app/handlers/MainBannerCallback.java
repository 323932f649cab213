/*
 * Shows a popup built from the first banner item the server returns. It fills the title and
 * message, then shows either a remote image or a coloured warning or success animation, wires the
 * action button and opens the dialog. The popup views and dialog belong to the MainActivity, while
 * the plain Activity is used for image loading and the finishing check. A failed request or an
 * empty list leaves the popup unshown.
 */
package app.handlers;

import android.app.Activity;
import android.view.View;

import api.ApiConfig;
import com.depo.escapbdym.R;
import com.depo.escapbdym.callback.BannerItem;
import com.depo.escapbdym.ui.activity.MainActivity;

import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MainBannerCallback implements Callback<List<BannerItem>> {
    /**
     * Owner of popupBinding and popupDialog; every view change below goes through it.
     */
    public final MainActivity mainActivity;
    public final Activity activity;

    public MainBannerCallback(MainActivity mainActivity, Activity activity) {
        this.mainActivity = mainActivity;
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call<List<BannerItem>> call, Response<List<BannerItem>> response) {
        if (response.isSuccessful()) {
            List<BannerItem> bannerList = response.body();
            // An empty list returns before any view is touched, so no popup appears.
            if (bannerList.isEmpty()) return;
            // Only the first item is used; any further items are ignored.
            BannerItem bannerItem = bannerList.get(0);

            mainActivity.popupBinding.title.setText(bannerItem.getTitle());
            mainActivity.popupBinding.message.setText(bannerItem.getMessage());

            // An image replaces the animation; without one the type picks a warning or success animation.
            if (bannerItem.getImage() != null) {
                mainActivity.popupBinding.animationView.setVisibility(View.GONE);
                mainActivity.popupBinding.imageCard.setVisibility(View.VISIBLE);
                // The image value is a path appended to ApiConfig.baseUrl, and the full URL is
                // printed to standard output.
                System.out.println("call__urlk__ " + ApiConfig.baseUrl + bannerItem.getImage());
                com.bumptech.glide.b_2.c(activity).b(activity).j(ApiConfig.baseUrl + bannerItem.getImage()).y(mainActivity.popupBinding.image);
            } else {
                // Only type "1" gets the red title and warning animation; every other type value
                // gets green and success.
                if (bannerItem.getType().equals("1")) {
                    mainActivity.popupBinding.title.setTextColor(mainActivity.getResources().getColor(R.color.red));
                    mainActivity.popupBinding.animationView.setImageAssetsFolder("raw/");
                    mainActivity.popupBinding.animationView.setAnimation(R.raw.warning);
                    mainActivity.popupBinding.animationView.setSpeed(1);
                    mainActivity.popupBinding.animationView.c();
                } else {
                    mainActivity.popupBinding.title.setTextColor(mainActivity.getResources().getColor(R.color.green));
                    mainActivity.popupBinding.animationView.setImageAssetsFolder("raw/");
                    mainActivity.popupBinding.animationView.setAnimation(R.raw.success);
                    mainActivity.popupBinding.animationView.setSpeed(1);
                    mainActivity.popupBinding.animationView.c();
                }
            }

            mainActivity.popupBinding.actionButton.setOnClickListener(new MultiClickListener(0, this, bannerItem, activity));
            // The check keeps the dialog from being shown over an activity that is closing.
            if (!activity.isFinishing()) {
                mainActivity.popupDialog.show();
            }
        }
    }

    @Override
    public final void onFailure(Call<List<BannerItem>> call, Throwable t) {

    }
}
