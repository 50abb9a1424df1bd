/*
 * Shows a message taken from the "args_dialog_message" argument and routes the base dialog's three
 * buttons to listener objects that receive this dialog.
 */
package com.torvera.android.activities.dialogs;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.torvera.android.activities.R;

public class ConfirmDialog extends DialogFragmentBase {
    public static final String TAG = ConfirmDialog.class.getSimpleName();

    /**
     * Reads the answer from a result bundle under "bundle_key_yes"; a missing key counts as no.
     */
    public static boolean isYes(Bundle bundle) {
        return bundle.getBoolean("bundle_key_yes", false);
    }

    @Override
    protected View createBodyView(TextView positiveButton, TextView neutralButton, TextView negativeButton, Bundle arguments) {
        View body = View.inflate(getActivity(), R.layout.dialog_body_message, null);

        String message = arguments.getString("args_dialog_message");
        TextView messageTextView = (TextView) body.findViewById(R.id.dialog_message);
        messageTextView.setText(message);

        // Listeners are set on all three buttons, including any the base class has hidden because
        // its label is empty.
        positiveButton.setOnClickListener(new ConfirmPositiveClickListener(this));

        neutralButton.setOnClickListener(new ConfirmNeutralClickListener(this));

        negativeButton.setOnClickListener(new ConfirmNegativeClickListener(this));

        return body;
    }
}
