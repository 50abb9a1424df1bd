package com.torvera.android.activities.dialogs;

/**
 * Once the sent-cheering-message dialog closes, the message screen is done and closes too.
 */
final class SentBargainDismissListener implements ActionCallback {
    private final SentBargainCheeringMessageDialog dialog;

    SentBargainDismissListener(SentBargainCheeringMessageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAction() {
        if (dialog.getActivity() != null) {
            dialog.getActivity().finish();
        }
    }
}
