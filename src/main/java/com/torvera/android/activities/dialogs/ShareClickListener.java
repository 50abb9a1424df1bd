package com.torvera.android.activities.dialogs;

import android.view.View;

/**
 * The feedback photo's share button: opens the share dialog with the dialog's share text and url.
 */
final class ShareClickListener implements View.OnClickListener {
    private final FeedbackPhotoDialogFragment dialog;

    ShareClickListener(FeedbackPhotoDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ShareSnsDialog.createShareDialog(dialog.getActivity(), dialog.shareMessage, dialog.shareUrl, "つくれぽ写真シェア")
                .show(dialog.getFragmentManager(), null);
    }
}
