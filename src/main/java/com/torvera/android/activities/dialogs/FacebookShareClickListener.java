package com.torvera.android.activities.dialogs;

import android.view.View;

/**
 * Shares the text and URL to the Facebook app's send activity, then closes the share dialog.
 */
final class FacebookShareClickListener implements View.OnClickListener {
    private final ShareSnsDialog dialog;
    private final String activityName;
    private final String message;
    private final String url;

    FacebookShareClickListener(ShareSnsDialog dialog, String activityName, String message, String url) {
        this.dialog = dialog;
        this.activityName = activityName;
        this.message = message;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        dialog.shareToSns("com.facebook.katana", activityName, dialog.buildShareText(message, url, "com.facebook.katana"));
        dialog.dismiss();
    }
}
