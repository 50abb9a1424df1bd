package com.torvera.android.activities.dialogs;

import android.view.View;

/**
 * A tap on the feedback photo's the poster's name opens the poster's kitchen.
 */
final class NameClickListener implements View.OnClickListener {
    private final FeedbackPhotoDialogFragment dialog;

    NameClickListener(FeedbackPhotoDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.openKitchen();
    }
}
