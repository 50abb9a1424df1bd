package com.torvera.android.activities.dialogs;

import android.view.View;

/**
 * Opens the share dialog for the sent tsukurepo in place of this one.
 */
final class SentFeedbackShareClickListener implements View.OnClickListener {
    private final SentFeedbackDialog dialog;
    private final String message;
    private final String url;

    SentFeedbackShareClickListener(SentFeedbackDialog dialog, String message, String url) {
        this.dialog = dialog;
        this.message = message;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        dialog.openShareDialog(message, url);
        dialog.dismiss();
    }
}
