package com.torvera.android.activities.dialogs;

import android.view.View;

/**
 * A tap on the feedback photo's photo closes the full-screen photo.
 */
final class PhotoClickListener implements View.OnClickListener {
    private final FeedbackPhotoDialogFragment dialog;

    PhotoClickListener(FeedbackPhotoDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
