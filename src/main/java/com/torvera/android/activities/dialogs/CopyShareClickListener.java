package com.torvera.android.activities.dialogs;

import android.view.View;

/**
 * Copies the share text with the URL to the clipboard, then closes the share dialog.
 */
final class CopyShareClickListener implements View.OnClickListener {
    private final ShareSnsDialog dialog;
    private final String message;
    private final String url;

    CopyShareClickListener(ShareSnsDialog dialog, String message, String url) {
        this.dialog = dialog;
        this.message = message;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        dialog.copyRecipeUrl(dialog.buildShareText(message, url, null));
        dialog.dismiss();
    }
}
