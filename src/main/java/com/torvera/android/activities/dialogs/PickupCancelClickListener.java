package com.torvera.android.activities.dialogs;

import android.view.View;

/**
 * The pickup-recipe-set dialog's cancel button: records the rejection and closes it.
 */
final class PickupCancelClickListener implements View.OnClickListener {
    private final PickupRecipeSetSubscribeDialog dialog;

    PickupCancelClickListener(PickupRecipeSetSubscribeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.onRejectClicked();
        dialog.dismissFromButton();
    }
}
