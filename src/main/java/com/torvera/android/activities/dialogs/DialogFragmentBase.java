/*
 * Base for the app's dialogs: it builds a shared frame with a title, up to three text buttons and
 * a body area, and each subclass fills the body through createBodyView. The title, the button
 * labels and the outside-touch flag come from the fragment arguments, and a missing or empty label
 * hides its button. Which labels are present decides the button separators, the bottom divider and
 * the single-button background. The dismiss listener is told only about dismissals not started
 * through dismissFromButton, and each lifecycle step is logged.
 */
package com.torvera.android.activities.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.tools.ActivityHelper;
import com.torvera.android.activities.tools.LifecycleHelper;

import roboguice.fragment.RoboDialogFragment;

public abstract class DialogFragmentBase extends RoboDialogFragment {
    protected ConfirmDialogListener positiveListener;
    private String positiveButtonText;
    private String neutralButtonText;
    private String negativeButtonText;
    /**
     * Set only by dismissFromButton and never cleared, so once a button has closed the dialog,
     * onDismiss skips the dismiss listener.
     */
    private boolean dismissRequested = false;

    protected ActionCallback dismissListener;

    public void setPositiveListener(ConfirmDialogListener listener) {
        this.positiveListener = listener;
    }

    public void setDismissListener(ActionCallback listener) {
        dismissListener = listener;
    }

    private void readButtonTexts(Bundle bundle) {
        positiveButtonText = bundle.getString("args_dialog_positive_button_text");
        neutralButtonText = bundle.getString("args_dialog_neutral_button_text");
        negativeButtonText = bundle.getString("args_dialog_negative_button_text");
    }

    /**
     * The label fields must be read before setupButtons, because the hasX checks it relies on read
     * those fields. getArguments must be non-null, since every step reads from it.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        readButtonTexts(bundle);
        View dialogBase = View.inflate(getActivity(), R.layout.dialog_base, null);
        setupTitle(dialogBase, bundle);
        setupButtons(dialogBase, bundle);
        Dialog dialog = new Dialog(getActivity(), R.style.AppTheme_Dialog);
        dialog.setContentView(dialogBase);
        configureDialog(dialog, bundle);
        return dialog;
    }

    private void setupTitle(View dialogBase, Bundle args) {
        String title = args.getString("args_dialog_title");
        TextView titleTextView = (TextView) dialogBase.findViewById(R.id.dialog_title);
        // A missing or empty title hides the title view entirely.
        if (TextUtils.isEmpty(title)) {
            titleTextView.setVisibility(View.GONE);
        } else {
            titleTextView.setText(title);
        }
    }

    /**
     * Each button shows its label, or is hidden when the label is null or empty. The subclass body
     * is created last, after all buttons are configured, so createBodyView can attach listeners to
     * them.
     */
    private void setupButtons(View dialogBase, Bundle bundle) {
        TextView positiveButton = (TextView) dialogBase.findViewById(R.id.dialog_positive_button);
        if (TextUtils.isEmpty(positiveButtonText)) {
            positiveButton.setVisibility(View.GONE);
        } else {
            positiveButton.setText(positiveButtonText);
        }
        TextView neutralButton = (TextView) dialogBase.findViewById(R.id.dialog_neutral_button);
        if (TextUtils.isEmpty(neutralButtonText)) {
            neutralButton.setVisibility(View.GONE);
        } else {
            neutralButton.setText(neutralButtonText);
        }
        TextView negativeButton = (TextView) dialogBase.findViewById(R.id.dialog_negative_button);
        if (TextUtils.isEmpty(negativeButtonText)) {
            negativeButton.setVisibility(View.GONE);
        } else {
            negativeButton.setText(negativeButtonText);
        }

        updateSeparators(dialogBase, positiveButton, neutralButton, negativeButton);

        setupBackground(positiveButton);

        View body = createBodyView(positiveButton, neutralButton, negativeButton, bundle);
        if (body != null) {
            ViewGroup dialogBodyArea = (ViewGroup) dialogBase.findViewById(R.id.dialog_body);
            dialogBodyArea.addView(body);
        }
    }

    /**
     * Worked cases: with all three labels, both separators show; with positive and negative only,
     * just the positive separator shows; any other mix, such as neutral plus negative, hides both.
     * The bottom divider is hidden only when all three buttons are gone; otherwise it keeps the
     * layout's setting.
     */
    private void updateSeparators(View dialogBase, View positiveButton, View neutralButton, View negativeButton) {
        if (hasAllButtons()) {
            dialogBase.findViewById(R.id.dialog_positive_button_separator).setVisibility(View.VISIBLE);
            dialogBase.findViewById(R.id.dialog_neutral_button_separator).setVisibility(View.VISIBLE);
        } else if (hasPositiveAndNegative()) {
            dialogBase.findViewById(R.id.dialog_positive_button_separator).setVisibility(View.VISIBLE);
            dialogBase.findViewById(R.id.dialog_neutral_button_separator).setVisibility(View.GONE);
        } else {
            dialogBase.findViewById(R.id.dialog_positive_button_separator).setVisibility(View.GONE);
            dialogBase.findViewById(R.id.dialog_neutral_button_separator).setVisibility(View.GONE);
        }

        if (positiveButton.getVisibility() == View.GONE
                && neutralButton.getVisibility() == View.GONE
                && negativeButton.getVisibility() == View.GONE) {
            dialogBase.findViewById(R.id.dialog_bottom_divider).setVisibility(View.GONE);
        }
    }

    /**
     * Only the positive button gets the rounded-corner background, and only when it is the sole
     * button with a label.
     */
    private void setupBackground(View button) {
        if (hasSingleButton()) {
            button.setBackgroundResource(R.drawable.clickable_corner_layout);
        }
    }

    private boolean hasSingleButton() {
        return !TextUtils.isEmpty(positiveButtonText)
                && TextUtils.isEmpty(neutralButtonText)
                && TextUtils.isEmpty(negativeButtonText);
    }

    private boolean hasPositiveAndNegative() {
        return !TextUtils.isEmpty(positiveButtonText)
                && !TextUtils.isEmpty(negativeButtonText);
    }

    private boolean hasAllButtons() {
        return !TextUtils.isEmpty(positiveButtonText)
                && !TextUtils.isEmpty(neutralButtonText)
                && !TextUtils.isEmpty(negativeButtonText);
    }


    protected abstract View createBodyView(TextView positiveButton, TextView neutralButton, TextView negativeButton, Bundle args);


    /**
     * A missing "cancelable" key reads as false, so by default outside touches do not cancel the
     * dialog; subclasses may override this to change further dialog settings.
     */
    protected void configureDialog(Dialog dialog, Bundle bundle) {
        dialog.setCanceledOnTouchOutside(bundle.getBoolean("cancelable"));
    }

    /**
     * Buttons that close the dialog go through here so the flag is set before onDismiss runs.
     */
    protected void dismissFromButton() {
        dismissRequested = true;
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Only notify when the dialog was closed without one of its buttons
        if (!dismissRequested && dismissListener != null) {
            dismissListener.onAction();
        }
        // The parent callback runs after the listener check, however the dialog was closed.
        super.onDismiss(dialogInterface);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ActivityHelper.onAttach(activity);
    }

    @Override
    public void onDetach() {
        ActivityHelper.onDetach(getActivity());
        super.onDetach();
    }


    /**
     * Each lifecycle override calls the parent first and then logs this fragment through
     * LifecycleHelper.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LifecycleHelper.logLifecycle(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        LifecycleHelper.logLifecycle(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        LifecycleHelper.logLifecycle(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        LifecycleHelper.logLifecycle(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        LifecycleHelper.logLifecycle(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LifecycleHelper.logLifecycle(this);
    }
}
