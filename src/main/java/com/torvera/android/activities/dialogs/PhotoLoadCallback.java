package com.torvera.android.activities.dialogs;

import com.squareup.picasso.Callback;

/**
 * The feedback photo's load: a photo that can't be loaded leaves nothing to show, so the dialog closes.
 */
final class PhotoLoadCallback implements Callback {
    private final FeedbackPhotoDialogFragment dialog;

    PhotoLoadCallback(FeedbackPhotoDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(Exception e) {
        if (dialog.isAdded()) dialog.dismiss();
    }
}
