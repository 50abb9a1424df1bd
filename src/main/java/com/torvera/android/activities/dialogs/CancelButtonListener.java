/*
 * Closes the login-or-registration dialog with plain dismiss() when cancel is clicked, not through
 * dismissFromButton as the other listeners here do.
 */
package com.torvera.android.activities.dialogs;

import android.view.View;

/**
 * The login-or-registration dialog's cancel button: closes it.
 */
final class CancelButtonListener implements View.OnClickListener {
    private final LoginOrRegistrationDialog dialog;

    CancelButtonListener(LoginOrRegistrationDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
