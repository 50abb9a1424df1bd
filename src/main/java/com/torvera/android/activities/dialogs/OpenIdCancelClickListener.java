/*
 * Closes the OpenID-only user dialog when its cancel button is tapped, and keeps the dialog only
 * for that.
 */
package com.torvera.android.activities.dialogs;

import android.view.View;

/**
 * The OpenID-only user's cancel button: closes the dialog.
 */
final class OpenIdCancelClickListener implements View.OnClickListener {
    private final OpenIdOnlyUserWireDialog dialog;

    OpenIdCancelClickListener(OpenIdOnlyUserWireDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Uses dismissFromButton, not a plain dismiss.
        dialog.dismissFromButton();
    }
}
