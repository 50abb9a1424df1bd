package com.torvera.android.activities.dialogs;

import android.view.View;

/**
 * A tap on the feedback photo's date or message closes the full-screen photo.
 */
final class InfoClickListener implements View.OnClickListener {
    private final FeedbackPhotoDialogFragment dialog;

    InfoClickListener(FeedbackPhotoDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
