/*
 * Closes the shopping-list finish dialog when the view this listener is set on is tapped, and
 * keeps the dialog only for that.
 */
package com.torvera.android.activities.dialogs;

import android.view.View;

/**
 * The finish dialog's close button.
 */
final class FinishDialogCloseClickListener implements View.OnClickListener {
    private final AddShoppingListItemFinishDialog dialog;

    FinishDialogCloseClickListener(AddShoppingListItemFinishDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Goes through dismissFromButton, not a plain dismiss.
        dialog.dismissFromButton();
    }
}
