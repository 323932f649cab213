/*
 * Handles every click on the login screen, choosing the action by the number given at
 * construction. Action 0 validates the form and logs in, 1 and 2 close the two dialogs, 3 closes
 * the whole task, and any other value opens the terms page. Each instance holds a single action,
 * so one listener is created per button.
 */
package app.handlers;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.depo.escapbdym.R;
import com.depo.escapbdym.ui.activity.FrontLogin;

import api.ApiConfig;
import utils.ApiUtils;

public final class LoginClickListener implements View.OnClickListener {
    public final int action;
    public final FrontLogin login;

    public LoginClickListener(FrontLogin activity, int actionType) {
        this.action = actionType;
        this.login = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                ((InputMethodManager) login.context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
                // Without a network the fields are not checked at all; only an error message is
                // shown.
                if (!ApiUtils.isNetworkAvailable(login)) {
                    ApiUtils.showMessage(login.context, "error", login.getString(R.string.no_internet_connection));
                    break;
                }

                // Every field is checked before deciding, so the email and password errors can
                // appear together rather than one after another.
                boolean isValid = true;

                // An empty email and one that fails the emailPattern regex get the same error
                // text. The regex is matched against the whole trimmed string.
                if (TextUtils.isEmpty(login.emailInput.getText().toString().trim())) {
                    login.binding.emailLayout.setError(login.getString(R.string.error_invalid_email));
                    isValid = false;
                } else if (!login.emailInput.getText().toString().trim().matches(login.emailPattern)) {
                    login.binding.emailLayout.setError(login.getString(R.string.error_invalid_email));
                    isValid = false;
                }

                if (TextUtils.isEmpty(login.passwordInput.getText().toString().trim())) {
                    login.binding.passwordLayout.setError(login.getString(R.string.enter_pass));
                    isValid = false;
                }

                // login() receives the same trimmed values that were just validated.
                if (isValid) {
                    login.login(login.emailInput.getText().toString().trim(), login.passwordInput.getText().toString().trim());
                }
                break;

            case 1:
                login.alertDialog.dismiss();
                break;

            case 2:
                login.messageDialog.dismiss();
                break;

            case 3:
                // finishAffinity closes this activity and every activity below it in the task.
                login.finishAffinity();
                break;

            // Every action number above 3 lands here.
            default:
                // Terms & Conditions link
                ApiUtils.openUrl(login.context, ApiConfig.baseUrl + "page/terms-conditions");
                break;
        }
    }
}
