package com.torvera.android.activities.dialogs;

import android.app.Activity;
import android.view.View;

import com.torvera.android.activities.auth.viper.loginmenu.LoginMenuActivity;

/**
 * The login-or-registration dialog's registration button: opens the sign-up and sign-in menu, which comes back to this
 * screen, and closes the dialog.
 */
final class RegistrationButtonListener implements View.OnClickListener {
    private final LoginOrRegistrationDialog dialog;

    RegistrationButtonListener(LoginOrRegistrationDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Activity activity = dialog.requireActivity();
        activity.startActivity(LoginMenuActivity.Companion.createIntent(activity, activity.getIntent()));
        dialog.dismiss();
    }
}
