package com.torvera.android.activities.dialogs;

import android.view.View;

import com.torvera.android.activities.api.config.ApiHost;

/**
 * The OpenID-only user's registration button: closes the dialog and opens the user registration page, as the
 * legacy main screen's registration item does.
 */
final class OpenIdRegistrationClickListener implements View.OnClickListener {
    private final OpenIdOnlyUserWireDialog dialog;

    OpenIdRegistrationClickListener(OpenIdOnlyUserWireDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismissFromButton();
        dialog.mFragmentTransitionController.showWebPage("http://" + ApiHost.getHost() + "/user/regist");
    }
}
