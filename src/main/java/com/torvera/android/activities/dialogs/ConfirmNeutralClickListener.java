/*
 * Handles the neutral click exactly like the negative one: dismissFromButton, with no result
 * passed to any listener.
 */
package com.torvera.android.activities.dialogs;

import android.view.View;

/**
 * The confirm dialog's neutral button: closes it.
 */
class ConfirmNeutralClickListener implements View.OnClickListener {
    private final ConfirmDialog dialog;

    ConfirmNeutralClickListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismissFromButton();
    }
}
