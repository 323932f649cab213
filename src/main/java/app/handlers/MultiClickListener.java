/*
 * One click listener serves two unrelated dialogs, picked by type, and casts its three untyped
 * arguments differently in each case. Type 0 closes the main screen's banner popup and, if the
 * banner has a message id, tells the server it was read. Any other type serves the splash dialog:
 * it closes the dialog in maintenance mode or opens the button's link. Callers must pass objects
 * of the exact types each case casts to, or onClick throws ClassCastException.
 */
package app.handlers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.depo.escapbdym.callback.BannerItem;
import com.depo.escapbdym.ui.activity.Splash;

import api.ApiInterface;
import api.RetrofitClient;

public final class MultiClickListener implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    public MultiClickListener(int type, Object first, Object second, Object third) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                MainBannerCallback bannerCallback = (MainBannerCallback) first;
                BannerItem bannerItem = (BannerItem) second;
                Activity bannerActivity = (Activity) third;
                // The popup closes before the read call, so it goes away even if that call fails.
                bannerCallback.mainActivity.popupDialog.dismiss();
                // An empty message id skips the server call entirely.
                if (!bannerItem.getMessageId().isEmpty()) {
                    String messageId = bannerItem.getMessageId();
                    try {
                        // Errors while building or queuing the call are swallowed; the reply goes
                        // to ReadMarkCallback.
                        RetrofitClient.getClient(bannerActivity).create(ApiInterface.class).updateGlobalMsg(messageId).enqueue(
                                new ReadMarkCallback());
                    } catch (Exception e) {
                    }
                }
                break;

            default:
                Splash splash = (Splash) first;
                String url = (String) second;
                String buttonText = (String) third;

                // Outside maintenance mode, the third argument, not the second, is opened as the
                // link.
                if (url.equals("maintenance")) {
                    splash.dialog.dismiss();
                } else {
                    try {
                        if (!buttonText.startsWith("http://") && !buttonText.startsWith("https://")) {
                            buttonText = "http://" + buttonText;
                        }
                        // If starting the view intent throws, the exception is swallowed and
                        // nothing happens.
                        splash.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(buttonText)));
                    } catch (Exception e) {
                    }
                }
                break;
        }
    }
}
