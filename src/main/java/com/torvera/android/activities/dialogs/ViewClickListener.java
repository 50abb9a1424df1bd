package com.torvera.android.activities.dialogs;

import android.view.View;

/**
 * Closes the first-follower dialog on a tap anywhere on it.
 */
final class ViewClickListener implements View.OnClickListener {
    private final FirstFollowerDialog dialog;

    ViewClickListener(FirstFollowerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
