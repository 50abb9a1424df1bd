/*
 * Dismisses the confirm dialog first. Then, only if a positive listener is set, it sends that
 * listener a new Bundle whose bundle_key_yes is true; with no listener, the click just closes the
 * dialog.
 */
package com.torvera.android.activities.dialogs;

import android.os.Bundle;
import android.view.View;

/**
 * The confirm dialog's positive button: closes it and tells its listener yes.
 */
class ConfirmPositiveClickListener implements View.OnClickListener {
    private final ConfirmDialog dialog;

    ConfirmPositiveClickListener(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismissFromButton();
        if (dialog.positiveListener != null) {
            Bundle result = new Bundle();
            result.putBoolean("bundle_key_yes", true);
            dialog.positiveListener.onDialogResult(result);
        }
    }
}
