/*
 * Works with any DialogFragmentBase: a click closes the dialog it was built with through
 * dismissFromButton.
 */
package com.torvera.android.activities.dialogs;

import android.view.View;

/**
 * A dialog's close button in its body.
 */
final class CloseClickListener implements View.OnClickListener {
    private final DialogFragmentBase dialog;

    CloseClickListener(DialogFragmentBase dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismissFromButton();
    }
}
