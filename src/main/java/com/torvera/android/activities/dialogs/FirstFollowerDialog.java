/*
 * Shows a full-screen dialog whose text is the follow_complete string formatted with a username.
 * newInstance passes the name in the argument bundle and also stores it in a static field, which
 * is used only when no arguments are present. onCreateDialog keeps the Dialog in a field, and
 * onActivityCreated and dismiss both work on that field.
 */
package com.torvera.android.activities.dialogs;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.torvera.android.activities.R;

public class FirstFollowerDialog extends DialogFragment {

    private static final String TAG = FirstFollowerDialog.class.getSimpleName();
    /**
     * Static, so it is shared by every instance and holds the name from the latest newInstance
     * call.
     */
    private static String username;
    private Dialog dialog;

    public static FirstFollowerDialog newInstance(String follower) {
        username = follower;
        FirstFollowerDialog fragment = new FirstFollowerDialog();
        Bundle args = new Bundle();
        args.putString("username", follower);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Cancelable at the fragment level, so back or an outside tap may close it.
        setCancelable(true);

        Bundle args = getArguments();

        dialog = new Dialog(getActivity());
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
                , WindowManager.LayoutParams.FLAG_FULLSCREEN);

        View view = View.inflate(getActivity(), R.layout.dialog_first_follow, null);

        TextView username_tv = (TextView) view.findViewById(R.id.username_text);
        // The bundle value wins; the static name is read only when getArguments returned null.
        username_tv.setText(getString(R.string.follow_complete,
                args != null ? args.getString("username") : username));

        // The dismiss button and the whole content view each get their own listener, built with
        // this fragment.
        view.findViewById(R.id.dismiss_button).setOnClickListener(new DismissClickListener(this));
        view.setOnClickListener(new ViewClickListener(this));

        dialog.setContentView(view);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                ContextCompat.getColor(getActivity(), R.color.dialog_background)));

        return dialog;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Depends on the dialog field assigned in onCreateDialog, which the fragment lifecycle
        // runs before this method.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(params);
    }

    @Override
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
