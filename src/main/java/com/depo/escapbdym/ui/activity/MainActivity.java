/*
 * Home screen. It shows the saved wallet, lists the app's screens from a string array, and opens
 * the Intent at the tapped position. It also builds the popup dialog and asks the server for
 * banners, which MainBannerCallback receives with this activity. onResume redraws the wallet
 * whenever another screen has raised the shared wallet flag after a credit.
 */
package com.depo.escapbdym.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import api.ApiConfig;
import app.handlers.MainBannerCallback;
import binding.PopupBinding;
import com.depo.escapbdym.R;
import screens.RewardScreen;
import utils.GlobalConfig;

public class MainActivity extends BaseActivity {
    public PopupBinding popupBinding;
    public Dialog popupDialog;
    private Intent[] screens;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ((TextView) findViewById(R.id.wallet)).setText(prefs.getString("wallet"));
        // In the order of the screens array.
        screens = new Intent[]{
                new Intent(this, LanguageActivity.class), new Intent(this, WithdrawActivity.class),
                new Intent(this, ProfileActivity.class), new Intent(this, SpinActivity.class),
                new Intent(this, MathQuiz.class), new Intent(this, ScratchActivity.class),
                new Intent(this, YTVideoActivity.class), new Intent(this, RewardScreen.class),
                new Intent(this, WeburlActivity.class).putExtra("url", ApiConfig.baseUrl + "page/visit").putExtra("time", 10),
                playTime("video", "1"), playTime("game", "2"), playTime("web", "3")};
        // The row position indexes screens directly. R.array.screens must therefore follow the
        // same order and hold no more than the twelve Intents, or a tap throws
        // ArrayIndexOutOfBoundsException.
        ListView list = findViewById(R.id.screens);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.screens)));
        list.setOnItemClickListener((parent, view, position, id) -> startActivity(screens[position]));

        // Kept as a view so that PopupBinding can reach its children before the dialog is shown.
        View popup = getLayoutInflater().inflate(R.layout.dialog_popup, null);
        popupBinding = new PopupBinding(popup);
        popupDialog = new Dialog(this);
        popupDialog.setContentView(popup);
        api().getBanners().enqueue(new MainBannerCallback(this, this));
    }

    /**
     * Each play-time task opens PlayTimeActivity with a type, a task id and a time of 10, which
     * PlayTimeActivity multiplies by 1000 to get 10000 ms.
     */
    private Intent playTime(String type, String taskId) {
        return new Intent(this, PlayTimeActivity.class).putExtra("type", type).putExtra("taskId", taskId).putExtra("time", 10);
    }

    // A raised wallet flag shows the saved wallet again, and is lowered.
    @Override
    protected void onResume() {
        super.onResume();
        if (GlobalConfig.walletUpdated) {
            // Lowered before the redraw, so each raised flag redraws the wallet only once.
            GlobalConfig.walletUpdated = false;
            ((TextView) findViewById(R.id.wallet)).setText(prefs.getString("wallet"));
        }
    }
}
