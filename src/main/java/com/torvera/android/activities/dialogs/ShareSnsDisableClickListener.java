/*
 * Closes the share dialog with a plain dismiss when the view this listener is set on is tapped;
 * nothing is shared.
 */
package com.torvera.android.activities.dialogs;

import android.view.View;

/**
 * Closes the share dialog.
 */
final class ShareSnsDisableClickListener implements View.OnClickListener {
    private final ShareSnsDialog dialog;

    ShareSnsDisableClickListener(ShareSnsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
