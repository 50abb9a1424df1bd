/*
 * Shows a full-screen loading dialog that cannot be cancelled, with an optional message taken from
 * the fragment arguments that createArguments builds. onCreateDialog builds the Dialog, styles its
 * window and passes it to dialogSetting. If dismiss() was called before creation, dialogSetting
 * dismisses the fragment at once; otherwise it stretches the dialog to fill the screen. The
 * dismiss flag is the only state shared between the dismiss request and dialog creation.
 */
package com.torvera.android.activities.ui.components.dialogs;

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

    public static LoadingDialogFragment newInstance() {
        return new LoadingDialogFragment();
    }

    // Set when dismiss() is requested, possibly before the dialog has been created.
    private boolean dismiss = false;

    @Override
    public void dismiss() {
        // The flag is set first, so a call made before onCreateDialog still takes effect when
        // dialogSetting runs; with no dialog yet there is nothing to close here.
        dismiss = true;
        Dialog dialog = getDialog();
        if(dialog == null) return;
        dialog.dismiss();
    }

    private Dialog mProgressDialog;

    public static Bundle createArguments(String message) {
        // The empty title fails the isEmpty check, so the bundle holds only the message key.
        return createArguments("", message);
    }

    public static Bundle createArguments(String title, String message) {
        Bundle args = new Bundle();
        if(!TextUtils.isEmpty(title)) args.putString("title", title);
        // The message is stored even when null; onCreateDialog then leaves the message view as the
        // layout defines it.
        args.putString("message", message);
        return args;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Back presses and touches outside the dialog do not close it.
        setCancelable(false);
        Bundle args = getArguments();
        FragmentActivity activity = getActivity();
        mProgressDialog = new Dialog(activity);
        // requestFeature must run before setContentView, because the window rejects feature
        // requests once content is set.
        mProgressDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        mProgressDialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        mProgressDialog.setContentView(R.layout.dialog_loading);
        if (args != null) {
            String message = args.getString("message");
            if(message != null){
                TextView messageView = mProgressDialog.findViewById(R.id.progress_message);
                messageView.setText(message);
                messageView.setVisibility(View.VISIBLE);
            }
        }
        Window window = mProgressDialog.getWindow();
        int background = ContextCompat.getColor(
                getActivity(), R.color.dialog_background
        );
        window.setBackgroundDrawable(new ColorDrawable(background));
        dialogSetting(mProgressDialog);
        return mProgressDialog;
    }

    private void dialogSetting(Dialog dialog) {
        if (dismiss) {
            // Calls DialogFragment's dismiss directly and skips the window sizing; the dialog is
            // still returned from onCreateDialog.
            super.dismiss();
            return;
        }
        WindowManager.LayoutParams param = dialog.getWindow().getAttributes();
        param.width = WindowManager.LayoutParams.FILL_PARENT;
        param.height = WindowManager.LayoutParams.FILL_PARENT;
        dialog.getWindow().setAttributes(param);
    }
}
