/*
 * Asks the user to confirm rejecting a piece of recipe feedback, and calls the reject listener
 * only on a yes. createDialog picks the title and message by whether the feedback was already
 * accepted, and registers handleConfirmResult as the click callback. getBodyView wires the two
 * buttons so that each builds a one-key result Bundle, passes it to the inherited onClickListener
 * and closes the dialog.
 */
package com.torvera.android.activities.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.listeners.OnRejectClickListener;
import com.torvera.android.activities.models.RecipeFeedback;
import com.torvera.android.activities.ui.dialogs.ConfirmDialog;
import com.torvera.android.activities.ui.dialogs.DialogBuilder;

public class RejectFeedbackConfirmDialog extends ConfirmDialog {

    public static RejectFeedbackConfirmDialog createDialog(Context context, RecipeFeedback feedback, boolean isAccepted, OnRejectClickListener listener) {
        DialogBuilder<RejectFeedbackConfirmDialog> builder =
                new DialogBuilder<>(context, new RejectFeedbackConfirmDialog());
        // Accepted and waiting feedback get different wording, but the button texts are the same
        // for both.
        if (isAccepted) {
            builder.setTitle(R.string.received_accepted_feedbacks_confirm_reject_title)
                    .setMessage(R.string.received_accepted_feedbacks_confirm_reject_message);
        } else {
            builder.setTitle(R.string.received_waiting_feedbacks_confirm_reject_title)
                    .setMessage(R.string.received_waiting_feedbacks_confirm_reject_message);
        }
        return builder
                .setPositiveButtonText(R.string.received_feedbacks_confirm_reject_yes)
                .setNegativeButtonText(R.string.cancel)
                .setOnClickListener(resultBundle -> handleConfirmResult(listener, feedback, resultBundle))
                .build();
    }

    private static void handleConfirmResult(OnRejectClickListener listener, RecipeFeedback recipeFeedback, Bundle resultBundle) {
        // Example: pressing cancel produces a Bundle that holds only bundle_key_no. Rejecting goes
        // ahead only when isResultYes accepts the Bundle and a listener was given, so with a null
        // listener even a yes does nothing.
        if (!ConfirmDialog.isResultYes(resultBundle) || listener == null) {
            return;
        }
        listener.onReject(recipeFeedback);
    }

    private void onYesClick(View view) {
        Bundle result = new Bundle();
        result.putBoolean("bundle_key_yes", true);
        onClickListener.onClick(result);
        close();
    }

    private void onNoClick(View view) {
        Bundle result = new Bundle();
        result.putBoolean("bundle_key_no", true);
        onClickListener.onClick(result);
        close();
    }

    @Override
    public View getBodyView(TextView positiveButton, TextView neutralButton, TextView negativeButton, Bundle args) {
        View rootView = View.inflate(getActivity(), R.layout.reject_feedback_dialog_body_message, null);

        // The message is read from the arguments under this key and shown in the custom body
        // layout rather than a standard message view.
        String dialogMessage = args.getString("args_dialog_message");

        TextView dialogMessageView = (TextView) rootView.findViewById(R.id.dialog_message);
        dialogMessageView.setText(dialogMessage);

        positiveButton.setOnClickListener(this::onYesClick);
        negativeButton.setOnClickListener(this::onNoClick);

        return rootView;
    }
}
