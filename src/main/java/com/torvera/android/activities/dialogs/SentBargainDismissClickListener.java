/*
 * Closes the sent-cheering-message dialog with a plain dismiss when the view this listener is set
 * on is tapped.
 */
package com.torvera.android.activities.dialogs;

import android.view.View;

/**
 * Closes the sent-cheering-message dialog from its dismiss button.
 */
final class SentBargainDismissClickListener implements View.OnClickListener {
    /**
     * Held only to close it.
     */
    private final SentBargainCheeringMessageDialog dialog;

    SentBargainDismissClickListener(SentBargainCheeringMessageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
