/*
 * Shows a full-screen hint overlay that the user dismisses by tapping anywhere on it.
 * onActivityCreated creates the preference manager and stretches the window. dismiss records in
 * preferences that the side-menu hint was shown, then closes the dialog. Because of this, dismiss
 * depends on onActivityCreated having run first.
 */
package com.torvera.android.activities.dialogs;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.torvera.android.activities.R;
import com.torvera.android.activities.utils.TorveraPreferenceManager;
import com.google.inject.Inject;

public class HintDialogFragment extends DialogFragment {

    private Dialog dialog;
    @Inject
    private LayoutInflater mLayoutInflater;
    private TorveraPreferenceManager preferenceManager;

    public static HintDialogFragment newInstance() {
        return new HintDialogFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Turns off cancel at the fragment level, so the hint is meant to be closed by tapping the
        // overlay.
        setCancelable(false);

        Bundle args = getArguments();
        dialog = new Dialog(getActivity());
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
                , WindowManager.LayoutParams.FLAG_FULLSCREEN);

        dialog.setCancelable(true);

        View view = View.inflate(getActivity(), R.layout.dialog_hint, null);

        // A single listener on the root view makes a tap anywhere on the overlay reach this
        // fragment.
        view.setOnClickListener(new HintClickListener(this));

        dialog.setContentView(view);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                ContextCompat.getColor(getActivity(), R.color.dialog_background)));
        return dialog;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Created here rather than in onCreateDialog; dismiss uses it, so it must exist before the
        // hint can be closed.
        preferenceManager = new TorveraPreferenceManager(getActivity());

        final Dialog dialog = getDialog();

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(params);
    }

    /**
     * The hint is recorded as shown only when a dialog exists to close; with no dialog the call
     * does nothing at all.
     */
    @Override
    public void dismiss() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            preferenceManager.setHintSidemenuShown();
            dialog.dismiss();
        }
    }
}
