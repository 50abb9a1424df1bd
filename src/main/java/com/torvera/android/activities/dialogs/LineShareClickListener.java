package com.torvera.android.activities.dialogs;

import android.view.View;

/**
 * Shares the text and URL to the LINE app's send activity, then closes the share dialog.
 */
final class LineShareClickListener implements View.OnClickListener {
    private final ShareSnsDialog dialog;
    private final String activityName;
    private final String message;
    private final String url;

    LineShareClickListener(ShareSnsDialog dialog, String activityName, String message, String url) {
        this.dialog = dialog;
        this.activityName = activityName;
        this.message = message;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        dialog.shareToSns("jp.naver.line.android", activityName, dialog.buildShareText(message, url, "jp.naver.line.android"));
        dialog.dismiss();
    }
}
