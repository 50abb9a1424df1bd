/*
 * Abstract dialog fragment that builds a dialog from a shared base layout. It also handles
 * lifecycle logging and screen rotation. onCreateDialog reads the title, the button labels and the
 * cancelable flag from the arguments bundle. It hides each title or button whose text is empty and
 * asks the subclass for a body view to insert. Rotation is locked while the fragment is attached
 * and unlocked on detach. Dismissals are reported to onDismissListener unless close() started
 * them.
 */
package com.torvera.android.activities.ui.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.torvera.android.activities.tools.DisplayRotationManager;
import com.torvera.android.activities.ui.R;
import com.torvera.android.activities.ui.logs.LifecycleEventLogger;

public abstract class TorveraBaseDialogFragment extends DialogFragment {
    /**
     * Set by close() and never reset in this class, so once close() has run, no later dismissal of
     * this instance notifies onDismissListener.
     */
    private boolean hasJustClosed = false;

    public OnClickListener onClickListener;
    private String positiveButtonText;
    private String neutralButtonText;
    private String negativeButtonText;
    public OnDismissListener onDismissListener;

    /**
     * Receives the three button views after their text and visibility are set, so the subclass can
     * attach click handling. Returning null leaves the body area empty.
     */
    abstract public View getBodyView(TextView positiveButton, TextView neutralButton, TextView negativeButton, Bundle arguments);

    /**
     * Must run before setButtons, which reads these fields; absent keys yield null, which
     * setButtons treats as empty and hides.
     */
    private void getButtonTexts(Bundle arguments) {
        this.positiveButtonText = arguments.getString("args_dialog_positive_button_text");
        this.neutralButtonText = arguments.getString("args_dialog_neutral_button_text");
        this.negativeButtonText = arguments.getString("args_dialog_negative_button_text");
    }

    public void setupDialog(Dialog dialog, Bundle arguments) {
        // getBoolean defaults to false, so without a "cancelable" entry a touch outside the dialog
        // does not cancel it.
        dialog.setCanceledOnTouchOutside(arguments.getBoolean("cancelable"));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        DisplayRotationManager.lockRotation(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LifecycleEventLogger.log(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The arguments bundle is required here and is dereferenced without a null check.
        Bundle arguments = this.getArguments();
        getButtonTexts(arguments);
        View root = View.inflate(getActivity(), R.layout.dialog_base, null);
        setTitle(root, arguments);
        setButtons(root, arguments);
        // The view is inflated and filled before the Dialog exists, and setupDialog runs last so
        // subclasses can adjust the finished dialog.
        Dialog dialog = new Dialog(getActivity(), R.style.AppTheme_Dialog);
        dialog.setContentView(root);
        setupDialog(dialog, arguments);
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        LifecycleEventLogger.log(this);
    }

    @Override
    public void onDetach() {
        // Unlocks before super.onDetach, while getActivity still returns the host activity that
        // was locked in onAttach.
        DisplayRotationManager.unlockRotation(getActivity());
        super.onDetach();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Distinguishes a programmatic close() from a user dismissal, so the listener hears only
        // the latter.
        if (!this.hasJustClosed && onDismissListener != null) {
            onDismissListener.onDismiss();
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onPause() {
        super.onPause();

        LifecycleEventLogger.log(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        LifecycleEventLogger.log(this);
    }

    @Override
    public void onStart() {
        super.onStart();

        LifecycleEventLogger.log(this);
    }

    @Override
    public void onStop() {
        super.onStop();

        LifecycleEventLogger.log(this);
    }

    public void close() {
        // The flag must be set before dismiss() so that onDismiss sees it and skips the listener.
        this.hasJustClosed = true;
        this.dismiss();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    private void setTitle(View root, Bundle arguments) {
        String title = arguments.getString("args_dialog_title");
        TextView titleTextView = root.findViewById(R.id.dialog_title);

        // TextUtils.isEmpty covers both a missing key (null) and an empty string, and hides the
        // title in either case.
        if (TextUtils.isEmpty(title)) {
            titleTextView.setVisibility(View.GONE);
        } else {
            titleTextView.setText(title);
        }
    }

    private void setButtons(View root, Bundle arguments) {
        TextView positiveButton = root.findViewById(R.id.dialog_positive_button);
        if (TextUtils.isEmpty(positiveButtonText)) {
            positiveButton.setVisibility(View.GONE);
        } else {
            positiveButton.setText(positiveButtonText);
        }
        TextView neutralButton = root.findViewById(R.id.dialog_neutral_button);
        if (TextUtils.isEmpty(neutralButtonText)) {
            neutralButton.setVisibility(View.GONE);
        } else {
            neutralButton.setText(neutralButtonText);
        }
        TextView negativeButton = root.findViewById(R.id.dialog_negative_button);
        if (TextUtils.isEmpty(negativeButtonText)) {
            negativeButton.setVisibility(View.GONE);
        } else {
            negativeButton.setText(negativeButtonText);
        }
        View bodyView = getBodyView(positiveButton, neutralButton, negativeButton, arguments);
        if (bodyView != null) {
            ViewGroup bodyLayout = root.findViewById(R.id.dialog_body);
            bodyLayout.addView(bodyView);
        }
    }

    public interface OnClickListener {
        void onClick(Bundle arguments);
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
