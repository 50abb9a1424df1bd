/*
 * Closes the ingredient chooser through dismissFromButton when cancel is clicked; it holds nothing
 * but the dialog it was built with.
 */
package com.torvera.android.activities.dialogs;

import android.view.View;

/**
 * The ingredient chooser's cancel button.
 */
final class AddShoppingListCancelClickListener implements View.OnClickListener {
    private final AddShoppingListItemChooseDialog dialog;

    AddShoppingListCancelClickListener(AddShoppingListItemChooseDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismissFromButton();
    }
}
