/*
 * Dialog that asks whether to take part in a contest, using three buttons from its own layout.
 * "Participate" and "don't participate" each send a Bundle with "contest_participate" set to true
 * or false to the click listener and then close. Cancel only closes and never calls the listener.
 * isResultParticipate reads the flag with a default of false, so a "don't participate" result and
 * a bundle without the key both read as false.
 */
package com.torvera.android.activities.ui.components.dialogs;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.torvera.android.activities.ui.R;
import com.torvera.android.activities.ui.screens.base.TorveraBaseDialogFragment;

public class ContestParticipateDialog extends TorveraBaseDialogFragment {
    public static final String TAG = ContestParticipateDialog.class.getSimpleName();

    // Entry points for the button click listeners set in getBodyView.
    public static void dispatchCancelClick(ContestParticipateDialog dialog, View view) {
        dialog.handleCancelClick(view);
    }

    public static void dispatchDontParticipateClick(ContestParticipateDialog dialog, View view) {
        dialog.handleDontParticipateClick(view);
    }

    public static void dispatchParticipateClick(ContestParticipateDialog dialog, View view) {
        dialog.handleParticipateClick(view);
    }

    private void handleCancelClick(View view) {
        close();
    }

    private void handleDontParticipateClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("contest_participate", false);
        // Unlike ConfirmDialog, there is no null check here: a click listener must be set before
        // either answer button is clicked.
        this.onClickListener.onClick(bundle);
        close();
    }

    private void handleParticipateClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("contest_participate", true);
        this.onClickListener.onClick(bundle);
        close();
    }

    public static boolean isResultParticipate(Bundle bundle) {
        return bundle.getBoolean("contest_participate", false);
    }

    @Override
    public View getBodyView(TextView positiveButton, TextView neutralButton, TextView negativeButton, Bundle bundle) {
        // The buttons are found in the inflated layout. The positive, neutral and negative views
        // passed in by the base class get no handlers here.
        View inflate = View.inflate(getActivity(), R.layout.dialog_contest_participate, null);
        CharSequence charSequence = bundle.getCharSequence("args_dialog_message");
        ((TextView) inflate.findViewById(R.id.dialog_message)).setText(charSequence);
        inflate.findViewById(R.id.participate_button).setOnClickListener(v -> dispatchParticipateClick(this, v));
        inflate.findViewById(R.id.dont_participate_button).setOnClickListener(v -> dispatchDontParticipateClick(this, v));
        inflate.findViewById(R.id.cancel_button).setOnClickListener(v -> dispatchCancelClick(this, v));
        return inflate;
    }
}
