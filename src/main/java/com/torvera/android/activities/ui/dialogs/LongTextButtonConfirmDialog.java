/*
 * Shows a confirmation like ConfirmDialog, but in a layout that carries its own long-text
 * positive, neutral and negative buttons. getBodyView copies the visibility and text of the base
 * dialog's standard buttons onto these long buttons, wires them to the yes, neutral and no
 * handlers, and hides the standard buttons. Each handler reports a Bundle with a single true flag
 * and then calls close(). The flags use the same keys that ConfirmDialog.isResultYes, isResultNo
 * and isResultNeutral read.
 */
package com.torvera.android.activities.ui.dialogs;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvera.android.activities.ui.R;
import com.torvera.android.activities.ui.app.TorveraBaseDialogFragment;

public class LongTextButtonConfirmDialog extends TorveraBaseDialogFragment {
    public static final String TAG = "LongTextButtonConfirmDialog";

    /**
     * With no listener registered, the click reports nothing but still calls close().
     */
    private void handleNeutralClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("bundle_key_neutral", true);
        TorveraBaseDialogFragment.OnClickListener onClickListener = this.onClickListener;
        if (onClickListener != null) {
            onClickListener.onClick(bundle);
        }
        close();
    }

    private void handleNoClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("bundle_key_no", true);
        TorveraBaseDialogFragment.OnClickListener onClickListener = this.onClickListener;
        if (onClickListener != null) {
            onClickListener.onClick(bundle);
        }
        close();
    }

    private void handleYesClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("bundle_key_yes", true);
        TorveraBaseDialogFragment.OnClickListener onClickListener = this.onClickListener;
        if (onClickListener != null) {
            onClickListener.onClick(bundle);
        }
        close();
    }

    /**
     * These static entry points are what the long buttons' click lambdas use to reach the private
     * handlers.
     */
    public static void dispatchYesClick(LongTextButtonConfirmDialog longTextButtonConfirmDialog, View view) {
        longTextButtonConfirmDialog.handleYesClick(view);
    }

    public static void dispatchNeutralClick(LongTextButtonConfirmDialog longTextButtonConfirmDialog, View view) {
        longTextButtonConfirmDialog.handleNeutralClick(view);
    }

    public static void dispatchNoClick(LongTextButtonConfirmDialog longTextButtonConfirmDialog, View view) {
        longTextButtonConfirmDialog.handleNoClick(view);
    }

    @Override
    public View getBodyView(TextView positiveButton, TextView neutralButton, TextView negativeButton, Bundle bundle) {
        View bodyView = View.inflate(getActivity(), R.layout.dialog_body_message_long_text_button, null);
        String message = bundle.getString("args_dialog_message");
        TextView messageView = (TextView) bodyView.findViewById(R.id.dialog_message);
        messageView.setText(message);
        // A missing message hides the text view entirely, whereas ConfirmDialog does not hide it.
        if (message == null) {
            messageView.setVisibility(View.GONE);
        }
        messageView.setGravity(bundle.getInt("text_gravity", Gravity.LEFT));
        // image_res is read with 0 as the default. Only a positive resource ID is shown; otherwise
        // the image view is removed from the layout with GONE.
        int imageRes = bundle.getInt("image_res", 0);
        ImageView imageView = (ImageView) bodyView.findViewById(R.id.dialog_image);
        if (imageRes > 0) {
            imageView.setImageResource(imageRes);
        } else {
            imageView.setVisibility(View.GONE);
        }
        // The long-text buttons take over the state of the standard buttons, which are then hidden.
        Button positiveLongButton = (Button) bodyView.findViewById(R.id.dialog_positive_button_long_text);
        // Copying visibility keeps any standard button that the base dialog hid hidden in its long
        // form as well, so only the buttons it shows appear.
        positiveLongButton.setVisibility(positiveButton.getVisibility());
        positiveLongButton.setText(positiveButton.getText());
        positiveLongButton.setOnClickListener(v -> dispatchYesClick(this, v));
        // The standard button is hidden only after its visibility and text have been copied,
        // because reversing the order would copy GONE onto the long button.
        positiveButton.setVisibility(View.GONE);
        Button neutralLongButton = (Button) bodyView.findViewById(R.id.dialog_neutral_button_long_text);
        neutralLongButton.setVisibility(neutralButton.getVisibility());
        neutralLongButton.setText(neutralButton.getText());
        neutralLongButton.setOnClickListener(v -> dispatchNeutralClick(this, v));
        neutralButton.setVisibility(View.GONE);
        Button negativeLongButton = (Button) bodyView.findViewById(R.id.dialog_negative_button_long_text);
        negativeLongButton.setVisibility(negativeButton.getVisibility());
        negativeLongButton.setText(negativeButton.getText());
        negativeLongButton.setOnClickListener(v -> dispatchNoClick(this, v));
        negativeButton.setVisibility(View.GONE);
        return bodyView;
    }
}
