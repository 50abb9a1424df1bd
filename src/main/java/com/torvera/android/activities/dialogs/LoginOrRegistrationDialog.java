/*
 * Shows a login-required dialog, always titled need_to_be_logged, with login, registration and
 * cancel buttons. There are two factory methods, and they differ only in whether an
 * isFinishWithClearTopWhenLogin flag is added to the arguments. createBodyView fills in the
 * message and wires one listener per button, each built with this fragment. The login listener
 * also receives the whole argument bundle.
 */
package com.torvera.android.activities.dialogs;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;

import javax.inject.Inject;

public class LoginOrRegistrationDialog extends DialogFragmentBase {

    public static final String TAG = LoginOrRegistrationDialog.class.getSimpleName();
    @Inject FragmentTransitionController mFragmentTransitionController;

    /**
     * Builds the dialog without the finish flag, so that key is absent from its arguments.
     */
    public static DialogFragmentBase newInstance(android.app.Activity target, int messageResId) {
        ConfirmDialogBuilder<LoginOrRegistrationDialog> builder = new ConfirmDialogBuilder<>(
                target, new LoginOrRegistrationDialog());
        builder.setTitle(R.string.need_to_be_logged);
        return builder.setMessage(messageResId).build();
    }

    /**
     * Same as newInstance, but also stores the boolean under isFinishWithClearTopWhenLogin in the
     * arguments given to the builder.
     */
    public static LoginOrRegistrationDialog newInstanceWithFinishFlag(android.app.Activity target, int messageResId,
                                                               boolean isFinishWithClearTopWhenLogin) {
        Bundle args = new Bundle();
        args.putBoolean("isFinishWithClearTopWhenLogin", isFinishWithClearTopWhenLogin);
        ConfirmDialogBuilder<LoginOrRegistrationDialog> builder = new ConfirmDialogBuilder<>(
                target, new LoginOrRegistrationDialog());
        builder.setTitle(R.string.need_to_be_logged);
        return builder.setMessage(messageResId).setArguments(args).build();
    }

    @Override
    protected View createBodyView(TextView titleTextView, TextView okButton,
                                  TextView cancelLabelView, Bundle args) {
        View bodyView = View.inflate(getActivity(), R.layout.dialog_login_or_registration, null);
        // The message is read from the args_dialog_message key of the supplied bundle.
        String message = args.getString("args_dialog_message");
        TextView messageTextView = (TextView) bodyView.findViewById(R.id.dialog_message);
        messageTextView.setText(message);
        // The login listener gets the bundle, which carries the finish flag only when
        // newInstanceWithFinishFlag created the dialog.
        bodyView.findViewById(R.id.login_button).setOnClickListener(new LoginButtonListener(this, args));
        bodyView.findViewById(R.id.registration_button).setOnClickListener(new RegistrationButtonListener(this));
        bodyView.findViewById(R.id.cancel_button).setOnClickListener(new CancelButtonListener(this));
        return bodyView;
    }
}
