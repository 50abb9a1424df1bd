/*
 * Confirmation dialog whose body holds a message, an optional image and the three buttons supplied
 * by the base class. Each button click builds a fresh Bundle holding one true flag
 * ("bundle_key_yes", "bundle_key_no" or "bundle_key_neutral"), passes it to the click listener if
 * one is set, and then closes the dialog. Callers decode that bundle with the isResult helpers,
 * which return false when a key is absent. At most one of the three helpers is true for a bundle
 * produced here.
 */
package com.torvera.android.activities.ui.components.dialogs;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvera.android.activities.ui.R;
import com.torvera.android.activities.ui.screens.base.TorveraBaseDialogFragment;


public class ConfirmDialog extends TorveraBaseDialogFragment {
    /**
     * Simple class name, usable as the fragment tag when the dialog is shown.
     */
    public static final String TAG = ConfirmDialog.class.getSimpleName();

    // Entry points for the button click listeners set in getBodyView.
    public static void dispatchNeutralClick(ConfirmDialog dialog, View view) {
        dialog.handleNeutralClick(view);
    }

    public static void dispatchYesClick(ConfirmDialog dialog, View view) {
        dialog.handleYesClick(view);
    }

    public static void dispatchNoClick(ConfirmDialog dialog, View view) {
        dialog.handleNoClick(view);
    }

    private void handleNeutralClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("bundle_key_neutral", true);
        // The listener is read into a local and null-checked. With no listener set, a click only
        // closes the dialog.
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
     * False both for another button's result and for a bundle from any other source.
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

    @Override
    public View getBodyView(TextView positiveButton, TextView neutralButton, TextView negativeButton, Bundle bundle) {
        View bodyView = View.inflate(getActivity(), R.layout.dialog_body_message, null);
        // DialogBuilder stores this key only for a non-empty message. A missing key yields null,
        // and a TextView shows null as empty text.
        CharSequence message = bundle.getCharSequence("args_dialog_message");
        TextView messageView = (TextView) bodyView.findViewById(R.id.dialog_message);
        messageView.setText(message);
        // Defaults to left alignment when the caller did not put "text_gravity" into the
        // arguments.
        messageView.setGravity(bundle.getInt("text_gravity", Gravity.LEFT));
        int imageRes = bundle.getInt("image_res", 0);
        ImageView imageView = (ImageView) bodyView.findViewById(R.id.dialog_image);
        // The image is shown only for a positive resource id. A value of 0 or a missing key hides
        // it.
        if (imageRes > 0) {
            imageView.setImageResource(imageRes);
        } else {
            imageView.setVisibility(View.GONE);
        }
        // The button views come from the base class. Only their click handlers are set here, each
        // routed through a static dispatch method.
        positiveButton.setOnClickListener(v -> dispatchYesClick(this, v));
        neutralButton.setOnClickListener(v -> dispatchNeutralClick(this, v));
        negativeButton.setOnClickListener(v -> dispatchNoClick(this, v));
        return bodyView;
    }
}
