package com.torvera.android.activities.dialogs;

import android.view.View;

/**
 * Shares the text and URL to the Twitter app, then closes the share dialog.
 */
final class TwitterShareClickListener implements View.OnClickListener {
    private final ShareSnsDialog dialog;
    private final String message;
    private final String url;

    TwitterShareClickListener(ShareSnsDialog dialog, String message, String url) {
        this.dialog = dialog;
        this.message = message;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        dialog.shareToSns("com.twitter.android", null, dialog.buildShareText(message, url, "com.twitter.android"));
        dialog.dismiss();
    }
}
