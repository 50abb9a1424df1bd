/*
 * Shows a full-screen progress dialog that cannot be cancelled, with an optional message under the
 * spinner. The dismissed flag covers a dismiss that arrives before the activity is created. In
 * that case dismiss only sets the flag, and onActivityCreated then removes the fragment instead of
 * sizing the window. createArguments builds the bundle this class reads, and leaves out the title
 * when it is empty.
 */
package com.torvera.android.activities.dialogs;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.torvera.android.activities.R;

public class LoadingDialogFragment extends DialogFragment {

    private static final String MESSAGE_ARG = "message";
    private static final String TITLE_ARG = "title";
    private Dialog dialog;
    /**
     * Set by dismiss and checked in onActivityCreated, so a dismiss that comes early is not lost.
     */
    private boolean dismissed = false;

    public static LoadingDialogFragment newInstance() {
        return new LoadingDialogFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Neither back nor an outside tap can close the loading screen; only dismiss does.
        setCancelable(false);

        Bundle args = getArguments();
        dialog = new Dialog(getActivity());
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
                , WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.dialog_loading);

        // The message view is changed only when a bundle and a non-null message are both present;
        // otherwise it stays as the layout defines it.
        if (args != null) {
            String message = args.getString(MESSAGE_ARG);
            if (message != null) {
                TextView messageView = (TextView) dialog.findViewById(R.id.progress_message);
                messageView.setText(message);
                messageView.setVisibility(View.VISIBLE);
            }
        }
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                ContextCompat.getColor(getActivity(), R.color.dialog_background)));
        return dialog;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // If dismiss already ran, super.dismiss removes the fragment itself at the first point
        // where that is possible.
        if (dismissed) {
            super.dismiss();
        } else {
            final Dialog dialog = getDialog();
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setAttributes(params);
        }
    }

    @Override
    public void dismiss() {
        // The flag is set before the null check so that a call made before the dialog exists is
        // still remembered.
        dismissed = true;
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Passes an empty title, which TextUtils.isEmpty rejects, so the bundle holds only the message
     * key.
     */
    public static Bundle createMessageArguments(String message) {
        return createArguments("", message);
    }

    public static Bundle createArguments(String title, String message) {
        Bundle b = new Bundle();
        if (!TextUtils.isEmpty(title)) {
            b.putString(TITLE_ARG, title);
        }
        // The message is stored even when null; onCreateDialog then reads null and leaves the
        // message view unchanged.
        b.putString(MESSAGE_ARG, message);
        return b;
    }
}
