/*
 * Handles the withdraw screen's simple buttons, choosing by the action number given at
 * construction. Action 0 acts as back, 1 closes the info dialog, and any other value closes the
 * alert dialog.
 */
package app.handlers;

import android.view.View;

import com.depo.escapbdym.ui.activity.WithdrawActivity;

public final class WithdrawClickListener implements View.OnClickListener {

    public final int action;
    public final WithdrawActivity activity;

    public WithdrawClickListener(WithdrawActivity act, int actionType) {
        this.action = actionType;
        this.activity = act;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                // Goes through the activity's normal back handling, including any override in
                // WithdrawActivity.
                activity.onBackPressed();
                break;

            case 1:
                activity.infoDialog.dismiss();
                break;

            default:
                activity.alertDialog.dismiss();
                break;
        }
    }
}
