package com.torvera.android.activities.dialogs;

import android.view.View;

/**
 * A tap on the feedback photo's the poster's icon opens the poster's kitchen.
 */
final class ThumbClickListener implements View.OnClickListener {
    private final FeedbackPhotoDialogFragment dialog;

    ThumbClickListener(FeedbackPhotoDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.openKitchen();
    }
}
