/*
 * Closes the confirm dialog through dismissFromButton on a negative click, without calling its
 * positive listener or sending any result.
 */
package com.torvera.android.activities.dialogs;

import android.view.View;

/**
 * The confirm dialog's negative button: closes it.
 */
class ConfirmNegativeClickListener implements View.OnClickListener {
    private final ConfirmDialog dialog;

    ConfirmNegativeClickListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismissFromButton();
    }
}
