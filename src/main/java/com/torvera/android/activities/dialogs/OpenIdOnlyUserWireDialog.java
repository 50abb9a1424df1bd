/*
 * Builds a dialog whose body holds a registration button and a cancel button, plus an attention
 * section and a message that can each be hidden. The static factories put the attention flag into
 * the arguments Bundle and pass the title and message resources to DialogBuilder. createBodyView
 * later reads the flag and the message back from that Bundle to decide which views to hide.
 */
package com.torvera.android.activities.dialogs;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;

import javax.inject.Inject;

public class OpenIdOnlyUserWireDialog extends DialogFragmentBase {

	public static final String TAG = OpenIdOnlyUserWireDialog.class.getSimpleName();

	@Inject
	FragmentTransitionController mFragmentTransitionController;

	public static DialogFragmentBase createDialog(Activity activity, int titleId, boolean isShowAttention) {
		// -1 is the value the four-argument factory treats as "no message", so this overload never
		// sets a message resource.
		return createDialog(activity, titleId, -1, isShowAttention);
	}

	public static DialogFragmentBase createDialog(Activity activity, int titleId, int messageId, boolean isShowAttention) {
		Bundle args = new Bundle();
		args.putBoolean("is_show_attention", isShowAttention);

		DialogBuilder<?> builder = new DialogBuilder<>(activity, new OpenIdOnlyUserWireDialog()).setTitleRes(titleId)
				.setArguments(args);
		if (messageId != -1) {
			builder.setMessageRes(messageId);
		}
		return builder.build();
	}

	@Override
	protected View createBodyView(TextView titleView, TextView messageBodyView, TextView positiveView, Bundle args) {
		View bodyView = View.inflate(getActivity(), R.layout.dialog_openid_only_user_wire, null);

		// Defaults to true, so a Bundle without this key keeps the attention view visible.
		boolean isShowAttention = args.getBoolean("is_show_attention", true);
		if (!isShowAttention) {
			bodyView.findViewById(R.id.dialog_attention).setVisibility(View.GONE);
		}

		String message = args.getString("args_dialog_message");
		TextView messageView = (TextView) bodyView.findViewById(R.id.dialog_message);
		// TextUtils.isEmpty is true for both null and "", so a missing message hides the view
		// instead of leaving a blank line.
		if (TextUtils.isEmpty(message)) {
			messageView.setVisibility(View.GONE);
		} else {
			messageView.setText(message);
		}

		bodyView.findViewById(R.id.registration_button).setOnClickListener(new OpenIdRegistrationClickListener(this));
		bodyView.findViewById(R.id.cancel_button).setOnClickListener(new OpenIdCancelClickListener(this));

		return bodyView;
	}
}
