/*
 * Base for dialogs that are built from one shared layout and driven by the fragment's arguments
 * bundle. On creation it reads the button texts, fills in or hides the title and buttons, and adds
 * an optional body view from the subclass. It then builds a themed dialog and applies the
 * touch-outside setting. onCreate attaches the logging observers, and a dismissal through close is
 * kept apart from other dismissals so that only the others reach the dismiss listener.
 */
package com.torvera.android.activities.ui.screens.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.torvera.android.activities.ui.R;
import com.torvera.android.activities.ui.components.logs.FirebaseLifecycleObserver;
import com.torvera.android.activities.ui.components.logs.TimberLogLifecycleObserver;
import com.google.firebase.analytics.FirebaseAnalytics;

public abstract class TorveraBaseDialogFragment extends DialogFragment {

    public interface OnClickListener {
        void onClick(Bundle arguments);
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    protected TorveraBaseDialogFragment.OnClickListener onClickListener;
    protected TorveraBaseDialogFragment.OnDismissListener onDismissListener;

    private CharSequence positiveButtonText;
    private CharSequence neutralButtonText;
    private CharSequence negativeButtonText;
    /**
     * Set by close so that onDismiss skips the dismiss listener. Nothing in this class resets it,
     * so any later dismissal of this instance is also silent.
     */
    private boolean hasJustClosed = false;

    private void getButtonTexts(Bundle arguments) {
        positiveButtonText = arguments.getCharSequence("args_dialog_positive_button_text");
        neutralButtonText = arguments.getCharSequence("args_dialog_neutral_button_text");
        negativeButtonText = arguments.getCharSequence("args_dialog_negative_button_text");
    }

    /**
     * Relies on getButtonTexts having run first, since it reads the fields that method fills. A
     * null or empty text hides its button with GONE. The three buttons go to getBodyView after
     * their text and visibility are set, and a non-null body is appended to the dialog body
     * container.
     */
    private void setButtons(final View root, final Bundle arguments) {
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
            ((ViewGroup)root.findViewById(R.id.dialog_body)).addView(bodyView);
        }
    }

    public abstract View getBodyView(TextView positiveButton, TextView neutralButton, TextView negativeButton, Bundle arguments);

    private void setTitle(final View root, final Bundle arguments) {
        final CharSequence titleText = arguments.getCharSequence("args_dialog_title");
        final TextView dialogTitle = root.findViewById(R.id.dialog_title);

        if (TextUtils.isEmpty(titleText)) {
            dialogTitle.setVisibility(View.GONE);
        } else {
            dialogTitle.setText(titleText);
        }

    }

    /**
     * Marks the dismissal as intentional before dismissing, because onDismiss checks this flag to
     * decide whether to notify the listener.
     */
    public void close() {
        hasJustClosed = true;
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getLifecycle().addObserver(new TimberLogLifecycleObserver());
        getLifecycle().addObserver(new FirebaseLifecycleObserver(FirebaseAnalytics.getInstance(requireContext())));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Arguments must have been set, since every step below reads from this bundle.
        Bundle arguments = getArguments();
        getButtonTexts(arguments);

        View dialogView = View.inflate(getActivity(), R.layout.dialog_base, null);
        setTitle(dialogView, arguments);
        setButtons(dialogView, arguments);

        // Falls back to the app dialog theme when the arguments hold no style resource.
        int dialogThemeId = arguments.getInt("args_dialog_style_res_id", R.style.AppTheme_Dialog);
        Dialog dialog = new Dialog(getActivity(), dialogThemeId);
        dialog.setContentView(dialogView);
        setupDialog(dialog, arguments);
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Only a dismissal that close did not start reaches the listener.
        if (!hasJustClosed && onDismissListener != null) {
            onDismissListener.onDismiss();
        }
        super.onDismiss(dialog);
    }

    public void setOnClickListener(TorveraBaseDialogFragment.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setOnDismissListener(TorveraBaseDialogFragment.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    /**
     * A missing cancelable key reads as false, so touching outside keeps the dialog open unless
     * the arguments enable it. Subclasses can override this to adjust the dialog after its content
     * is set.
     */
    public void setupDialog(Dialog dialog, Bundle arguments){
        dialog.setCanceledOnTouchOutside(arguments.getBoolean("cancelable"));
    }
}
