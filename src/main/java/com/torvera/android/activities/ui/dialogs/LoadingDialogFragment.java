/*
 * Shows a full-screen loading overlay that cannot be cancelled, with an optional message taken
 * from the message argument. The dismiss flag lets dismiss() be called before the dialog exists by
 * remembering the request. When onCreateDialog later runs, dialogSetting sees the flag and
 * dismisses the fragment instead of sizing the window.
 */
package com.torvera.android.activities.ui.dialogs;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.torvera.android.activities.ui.R;

public class LoadingDialogFragment extends DialogFragment {
    /**
     * This flag is set by dismiss() and never cleared, so once it is set, every later
     * onCreateDialog ends in super.dismiss().
     */
    private boolean dismiss = false;
    private Dialog mProgressDialog;

    public static Bundle createArguments(String message) {
        return createArguments("", message);
    }

    /**
     * Either completes a dismiss that was requested before creation or sizes the window.
     */
    private void dialogSetting(Dialog dialog) {
        if (this.dismiss) {
            super.dismiss();
            return;
        }
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        // The dialog fills the window.
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(attributes);
    }

    @Override
    public void dismiss() {
        this.dismiss = true;
        // Before onCreateDialog has run, getDialog() is null, so only the flag records the
        // request.
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        dialog.dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // Back presses and outside touches do not close the dialog, so only dismiss() does.
        setCancelable(false);
        Bundle arguments = getArguments();
        FragmentActivity activity = getActivity();
        Dialog dialog = new Dialog(activity);
        this.mProgressDialog = dialog;
        // Window.FEATURE_NO_TITLE has to be requested before setContentView.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        this.mProgressDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.mProgressDialog.setContentView(R.layout.dialog_loading);
        if (arguments != null) {
            String message = arguments.getString("message");
            // A null or absent message leaves progress_message as the layout defines it.
            // createArguments always writes the message key, possibly with a null value.
            if (message != null) {
                TextView textView = (TextView) this.mProgressDialog.findViewById(R.id.progress_message);
                textView.setText(message);
                textView.setVisibility(View.VISIBLE);
            }
        }
        this.mProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.dialog_background)));
        dialogSetting(this.mProgressDialog);
        return this.mProgressDialog;
    }

    public static LoadingDialogFragment newInstance() {
        return new LoadingDialogFragment();
    }

    /**
     * title is stored only when non-empty, so createArguments(message), which passes an empty
     * title, adds only message.
     */
    public static Bundle createArguments(String title, String message) {
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(title)) {
            bundle.putString("title", title);
        }
        bundle.putString("message", message);
        return bundle;
    }
}
