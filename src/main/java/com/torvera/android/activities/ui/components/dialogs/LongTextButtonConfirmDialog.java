/*
 * Confirmation dialog whose body shows an optional message and image, and which replaces the base
 * dialog's three buttons with larger buttons from its own layout. getBodyView copies each base
 * button's visibility and text onto its counterpart and hides the original, so whatever configured
 * the base buttons still decides which buttons appear. Each click reports a Bundle with one true
 * flag to onClickListener, when one is set, and then closes the dialog.
 */
package com.torvera.android.activities.ui.components.dialogs;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvera.android.activities.ui.R;
import com.torvera.android.activities.ui.screens.base.TorveraBaseDialogFragment;

public class LongTextButtonConfirmDialog extends TorveraBaseDialogFragment {

    @Override
    public View getBodyView(TextView positiveButton, TextView neutralButton, TextView negativeButton, Bundle args) {
        View bodyView = View.inflate(getActivity(), R.layout.dialog_body_message_long_text_button, null);
        CharSequence message = args.getCharSequence("args_dialog_message");
        TextView messageView = bodyView.findViewById(R.id.dialog_message);
        messageView.setText(message);
        // A null message hides the view instead of leaving an empty line.
        if (message == null) {
            messageView.setVisibility(View.GONE);
        }
        // Gravity defaults to LEFT when the caller sets no text_gravity.
        messageView.setGravity(args.getInt("text_gravity", Gravity.LEFT));
        int imageRes = args.getInt("image_res", 0);
        ImageView image = bodyView.findViewById(R.id.dialog_image);
        // Resource ids are positive, so the default 0 means no image, and the view is hidden.
        if (imageRes > 0) {
            image.setImageResource(imageRes);
        } else {
            image.setVisibility(View.GONE);
        }

        Button positiveButtonLongText = bodyView.findViewById(R.id.dialog_positive_button_long_text);
        // Visibility is copied before the original is hidden; in the reverse order every long-text
        // button would end up GONE.
        positiveButtonLongText.setVisibility(positiveButton.getVisibility());
        positiveButtonLongText.setText(positiveButton.getText());
        positiveButtonLongText.setOnClickListener(this::onPositiveButtonClick);
        positiveButton.setVisibility(View.GONE);

        Button neutralButtonLongText = bodyView.findViewById(R.id.dialog_neutral_button_long_text);
        neutralButtonLongText.setVisibility(neutralButton.getVisibility());
        neutralButtonLongText.setText(neutralButton.getText());
        neutralButtonLongText.setOnClickListener(this::onNeutralButtonClick);
        neutralButton.setVisibility(View.GONE);

        Button negativeButtonLongText = bodyView.findViewById(R.id.dialog_negative_button_long_text);
        negativeButtonLongText.setVisibility(negativeButton.getVisibility());
        negativeButtonLongText.setText(negativeButton.getText());
        negativeButtonLongText.setOnClickListener(this::onNegativeButtonClick);
        negativeButton.setVisibility(View.GONE);
        return bodyView;
    }

    private void onPositiveButtonClick(View v) {
        Bundle args = new Bundle();
        // Callers tell the buttons apart by which key is present: bundle_key_yes,
        // bundle_key_neutral or bundle_key_no.
        args.putBoolean("bundle_key_yes", true);
        if (onClickListener != null) {
            onClickListener.onClick(args);
        }
        // The dialog closes even when there is no listener, so a click always ends it.
        close();
    }

    private void onNeutralButtonClick(View v) {
        Bundle args = new Bundle();
        args.putBoolean("bundle_key_neutral", true);
        if (onClickListener != null) {
            onClickListener.onClick(args);
        }
        close();
    }

    private void onNegativeButtonClick(View v) {
        Bundle args = new Bundle();
        args.putBoolean("bundle_key_no", true);
        if (onClickListener != null) {
            onClickListener.onClick(args);
        }
        close();
    }
}
