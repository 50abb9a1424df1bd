package com.torvera.android.activities.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.torvera.android.activities.auth.viper.login.LoginActivity;

/**
 * The login-or-registration dialog's login button: opens the sign-in screen, which comes back to this screen once
 * signed in (as its only screen, over the others, when the dialog was made with the finish flag), and closes the dialog.
 */
final class LoginButtonListener implements View.OnClickListener {
    private final LoginOrRegistrationDialog dialog;
    private final Bundle args;

    LoginButtonListener(LoginOrRegistrationDialog dialog, Bundle args) {
        this.dialog = dialog;
        this.args = args;
    }

    @Override
    public void onClick(View v) {
        Activity activity = dialog.requireActivity();
        Intent afterLogin = new Intent(activity.getIntent());
        if (args.getBoolean("isFinishWithClearTopWhenLogin")) {
            afterLogin.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        activity.startActivity(LoginActivity.Companion.createIntent(activity, afterLogin));
        dialog.dismiss();
    }
}
