/*
 * Closes the sent-tsukurepo dialog with a plain dismiss when the view this listener is set on is
 * tapped, and does nothing else.
 */
package com.torvera.android.activities.dialogs;

import android.view.View;

/**
 * Closes the sent-tsukurepo dialog.
 */
final class SentFeedbackDisableClickListener implements View.OnClickListener {
    private final SentFeedbackDialog dialog;

    SentFeedbackDisableClickListener(SentFeedbackDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
