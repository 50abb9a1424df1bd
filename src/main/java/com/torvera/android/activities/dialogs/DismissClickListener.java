package com.torvera.android.activities.dialogs;

import android.view.View;

/**
 * Closes the first-follower dialog from its dismiss button.
 */
final class DismissClickListener implements View.OnClickListener {
    private final FirstFollowerDialog dialog;

    DismissClickListener(FirstFollowerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
