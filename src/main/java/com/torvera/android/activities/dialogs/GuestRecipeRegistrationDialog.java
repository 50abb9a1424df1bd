/*
 * Shows a dialog asking a guest to log in or register, with login, registration and cancel
 * buttons. createBodyView inflates the body, binds it through ButterKnife and fills in the
 * message. Each button handler sends an analytics event first and then acts. Login starts the
 * login menu activity, registration opens the registration web page through the transition
 * controller, and cancel simply closes the dialog.
 */
package com.torvera.android.activities.dialogs;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.torvera.android.activities.R;
import com.torvera.android.activities.auth.viper.loginmenu.LoginMenuActivity;
import com.torvera.android.activities.constants.BargainUrls;
import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;
import com.torvera.android.activities.tools.AnalyticsTracker;
import com.torvera.android.activities.viper.cookpadmain.TorveraMainActivity;

import javax.inject.Inject;

public class GuestRecipeRegistrationDialog extends DialogFragmentBase {

    @InjectView(R.id.dialog_message)
    TextView messageTextView;

    @Inject
    FragmentTransitionController fragmentTransitionController;

    @Inject
    AnalyticsTracker torveraAnalytics;

    /**
     * The title and message are given as resource ids; building is left to ConfirmDialogBuilder.
     */
    public static GuestRecipeRegistrationDialog newInstance(android.app.Activity target, int titleResId, int messageResId) {
        ConfirmDialogBuilder<GuestRecipeRegistrationDialog> builder =
                new ConfirmDialogBuilder<>(
                        target, new GuestRecipeRegistrationDialog());
        builder.setTitle(titleResId);
        return builder.setMessage(messageResId).build();
    }

    @Override
    protected View createBodyView(TextView titleTextView, TextView okButton,
                                  TextView cancelLabelView, Bundle args) {
        View bodyView = View.inflate(getActivity(), R.layout.dialog_guest_recipe_registration, null);
        // inject must run before messageTextView is used, because it is the call that assigns the
        // field.
        ButterKnife.inject(this, bodyView);

        // The message text is read from the args_dialog_message key of the bundle passed in.
        String message = args.getString("args_dialog_message");
        messageTextView.setText(message);

        return bodyView;
    }

    @OnClick(R.id.login_button)
    public void onClickLoginButton(View view) {
        torveraAnalytics.sendEvent("ユーザー登録(ゲストレシピ)", "ログイン");
        Activity activity = getActivity();
        // getActivity can be null once the fragment is detached; in that case no activity is
        // started, but the dialog is still closed.
        if (activity != null) {
            // The main activity's intent is passed in as well, for the login menu to go on to.
            activity.startActivity(LoginMenuActivity.Companion.createIntent(activity, TorveraMainActivity.createIntent(activity)));
        }

        // Login and registration close through dismissFromButton, while cancel uses plain dismiss.
        dismissFromButton();
    }

    @OnClick(R.id.registration_button)
    public void onClickRegistraionButton(View view) {
        torveraAnalytics.sendEvent("ユーザー登録(ゲストレシピ)", "ユーザー登録");
        fragmentTransitionController.showWebPage(BargainUrls.USER_REGISTRATION);

        dismissFromButton();
    }

    @OnClick(R.id.cancel_button)
    public void OnClickCancelButton(View view) {
        torveraAnalytics.sendEvent("ユーザー登録(ゲストレシピ)", "閉じる");

        dismiss();
    }
}
