/*
 * Closes the pickup-recipe-set dialog from its subscribe button, then reports a yes to the
 * dialog's positive listener if it has one.
 */
package com.torvera.android.activities.dialogs;

import android.os.Bundle;
import android.view.View;

/**
 * The pickup-recipe-set dialog's subscribe button: closes it and tells its positive listener yes.
 */
final class PickupSubscribeClickListener implements View.OnClickListener {
    private final PickupRecipeSetSubscribeDialog dialog;

    PickupSubscribeClickListener(PickupRecipeSetSubscribeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismissFromButton();
        // With no listener set, the tap only closes the dialog.
        if (dialog.positiveListener != null) {
            Bundle result = new Bundle();
            // The listener reads the yes from the bundle_key_yes flag.
            result.putBoolean("bundle_key_yes", true);
            dialog.positiveListener.onDialogResult(result);
        }
    }
}
