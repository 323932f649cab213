/*
 * Payout screen. WithdrawListCallback loads the options into withdrawList, and its ArrayAdapter
 * shows each Item's name and amount. Tapping a row stores the row's amount, rewires the request
 * dialog's submit button to ButtonClickListener with that position, and shows the dialog. The back
 * button and both message dialogs' buttons go to WithdrawClickListener by index, and showResult is
 * overridden so that results appear in alertDialog.
 */
package com.depo.escapbdym.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import ads.InterstitialLoader;
import app.handlers.ButtonClickListener;
import app.handlers.WithdrawClickListener;
import app.handlers.WithdrawListCallback;
import binding.WithdrawBinding;
import com.depo.escapbdym.R;
import com.depo.escapbdym.callback.WithdrawListResponse;
import utils.GlobalConfig;

import java.util.ArrayList;
import java.util.List;

public class WithdrawActivity extends BaseActivity {
    /**
     * Wraps one InterstitialLoader, created together with the activity.
     */
    public static final class AdManager {
        public final InterstitialLoader interstitial = new InterstitialLoader();
    }

    public WithdrawBinding binding;
    public final List<WithdrawListResponse.Item> withdrawList = new ArrayList<>();
    public ArrayAdapter<WithdrawListResponse.Item> adapter;
    public final AdManager adManager = new AdManager();
    // The chosen option's coins.
    public String amount;
    public Dialog withdrawDialog;
    public Dialog infoDialog;
    public Dialog alertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        View request = getLayoutInflater().inflate(R.layout.dialog_withdraw, null);
        // The binding receives both the screen and the inflated request view, so it can also reach
        // fields inside the dialog.
        binding = new WithdrawBinding(getWindow().getDecorView(), request);
        withdrawDialog = new Dialog(this);
        withdrawDialog.setContentView(request);
        infoDialog = dialog(R.layout.dialog_message);
        ((TextView) infoDialog.findViewById(R.id.message)).setText(getString(R.string.min_withdraw, GlobalConfig.minWithdraw));
        // Indexes 0, 1 and 2 select the back, info and alert actions of WithdrawClickListener.
        infoDialog.findViewById(R.id.button).setOnClickListener(new WithdrawClickListener(this, 1));
        alertDialog = dialog(R.layout.dialog_message);
        alertDialog.findViewById(R.id.button).setOnClickListener(new WithdrawClickListener(this, 2));
        findViewById(R.id.back).setOnClickListener(new WithdrawClickListener(this, 0));
        findViewById(R.id.info).setOnClickListener(v -> infoDialog.show());

        // Wraps withdrawList itself, so rows appear only after the list is filled and the adapter
        // is notified.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, withdrawList);
        ListView list = binding.recyclerView;
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            // The position indexes withdrawList, which lines up with the rows because the adapter
            // wraps that same list.
            amount = withdrawList.get(position).getAmount();
            // The listener is replaced on every tap, so submit always uses the last tapped
            // position. Tapping row 2 and then row 0 submits 0.
            request.findViewById(R.id.submit).setOnClickListener(new ButtonClickListener(this, position, 1));
            withdrawDialog.show();
        });
        api().getWithdrawList().enqueue(new WithdrawListCallback(this));
    }

    @Override
    public void showResult(String message, String type) {
        ((TextView) alertDialog.findViewById(R.id.message)).setText(message);
        // One dialog is reused, so a second result replaces the first message.
        alertDialog.show();
    }
}
