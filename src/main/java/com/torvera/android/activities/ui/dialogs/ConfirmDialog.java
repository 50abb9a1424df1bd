/*
 * Shows a yes, no or neutral confirmation built on TorveraBaseDialogFragment. getBodyView fills a
 * message layout from the dialog arguments and wires the three base buttons. Each click reports a
 * Bundle holding one true flag to the registered listener and then calls close(). Callers decode
 * that Bundle with isResultYes, isResultNo and isResultNeutral, which use the same keys as the
 * handlers.
 */
package com.torvera.android.activities.ui.dialogs;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvera.android.activities.ui.R;
import com.torvera.android.activities.ui.app.TorveraBaseDialogFragment;

public class ConfirmDialog extends TorveraBaseDialogFragment {
    public static final String TAG = "ConfirmDialog";

    /**
     * Each handler sends a fresh Bundle holding only its own key set to true. With no listener
     * registered, the click still calls close() but reports no result.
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
     * Reads a result Bundle from the listener, and an absent key yields false. For a Bundle from a
     * yes click, isResultNo and isResultNeutral both return false.
     */
    public static boolean isResultNeutral(Bundle bundle) {
        return bundle.getBoolean("bundle_key_neutral", false);
    }

    public static boolean isResultNo(Bundle bundle) {
        return bundle.getBoolean("bundle_key_no", false);
    }

    public static boolean isResultYes(Bundle bundle) {
        return bundle.getBoolean("bundle_key_yes", false);
    }

    /**
     * These static entry points take the dialog explicitly, and getBodyView's click lambdas go
     * through them to reach the private handlers.
     */
    public static void dispatchYesClick(ConfirmDialog confirmDialog, View view) {
        confirmDialog.handleYesClick(view);
    }

    public static void dispatchNeutralClick(ConfirmDialog confirmDialog, View view) {
        confirmDialog.handleNeutralClick(view);
    }

    public static void dispatchNoClick(ConfirmDialog confirmDialog, View view) {
        confirmDialog.handleNoClick(view);
    }

    @Override
    public View getBodyView(TextView positiveButton, TextView neutralButton, TextView negativeButton, Bundle bundle) {
        View bodyView = View.inflate(getActivity(), R.layout.dialog_body_message, null);
        // args_dialog_message is the key DialogBuilder.build fills from setMessage. When no
        // message was set it is null, and the text view gets no text.
        String message = bundle.getString("args_dialog_message");
        TextView messageView = (TextView) bodyView.findViewById(R.id.dialog_message);
        messageView.setText(message);
        // Gravity defaults to Gravity.LEFT when the arguments carry no text_gravity.
        messageView.setGravity(bundle.getInt("text_gravity", Gravity.LEFT));
        int imageRes = bundle.getInt("image_res", 0);
        ImageView imageView = (ImageView) bodyView.findViewById(R.id.dialog_image);
        // Only a positive resource ID shows an image; 0 or a missing image_res hides the view.
        if (imageRes > 0) {
            imageView.setImageResource(imageRes);
        } else {
            imageView.setVisibility(View.GONE);
        }
        positiveButton.setOnClickListener(v -> dispatchYesClick(this, v));
        neutralButton.setOnClickListener(v -> dispatchNeutralClick(this, v));
        negativeButton.setOnClickListener(v -> dispatchNoClick(this, v));
        return bodyView;
    }
}
