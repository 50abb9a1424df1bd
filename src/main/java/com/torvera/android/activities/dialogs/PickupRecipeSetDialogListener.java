/*
 * Answers the pickup-recipe-set dialog's confirm result by calling the dialog's
 * onSubscribeClicked.
 */
package com.torvera.android.activities.dialogs;

import android.os.Bundle;

/**
 * The pickup-recipe-set dialog's own positive listener: a yes subscribes.
 */
final class PickupRecipeSetDialogListener implements ConfirmDialogListener {
    private final PickupRecipeSetSubscribeDialog dialog;

    PickupRecipeSetDialogListener(PickupRecipeSetSubscribeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDialogResult(Bundle bundle) {
        // The bundle is not read, so every result leads to this call.
        dialog.onSubscribeClicked();
    }
}
