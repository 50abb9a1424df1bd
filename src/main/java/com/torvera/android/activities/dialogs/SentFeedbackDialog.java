/*
 * Confirms that feedback was sent and offers to share it. It reuses the recipe-published layout
 * and hides the check action and its border, so only share and disable remain. Share goes through
 * openShareDialog into a ShareSnsDialog, using the message and URL stored in the arguments.
 */
package com.torvera.android.activities.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.views.DialogMenuSymbolTextView;
import com.torvera.android.commons.utils.Logger;

public class SentFeedbackDialog extends DialogFragmentBase {

	private static final String TAG = SentFeedbackDialog.class.getSimpleName();

	public static DialogFragmentBase createFeedbackDialog(Context context,
														  String message, String url) {
		Logger.log(TAG, "createDialog:" + message);

		Bundle bundle = new Bundle();
		bundle.putString("feedback_message", message);
		bundle.putString("feedback_url", url);

		// Unlike RecipePublishedDialog, this factory sends no analytics event, and it sets a
		// message resource as well as the title.
		return new DialogBuilder<>(context, new SentFeedbackDialog())
				.setTitleRes(R.string.feedback_sent_title)
				.setMessageRes(R.string.tsukurepo_sent_message)
				.setArguments(bundle)
				.build();
	}

	@Override
	protected View createBodyView(TextView titleView,
								  TextView messageBodyView, TextView positiveView, Bundle args) {

		final String message = args.getString("feedback_message");
		final String url = args.getString("feedback_url");

		View body = View.inflate(getActivity(), R.layout.dialog_recipe_published, null);

		final DialogMenuSymbolTextView shareButton = (DialogMenuSymbolTextView) body.findViewById(R.id.share_recipe);	
		shareButton.setLabels(getActivity().getString(R.string.tsukurepo_btn_share_icon), getActivity().getString(R.string.tsukurepo_btn_share));

		// The border is hidden together with the check button; hiding only the button would leave
		// its border visible.
		body.findViewById(R.id.check_recipe).setVisibility(View.GONE);
		body.findViewById(R.id.border_check_recipe).setVisibility(View.GONE);

		shareButton.setOnClickListener(new SentFeedbackShareClickListener(this, message, url));
		body.findViewById(R.id.disable_dialog).setOnClickListener(new SentFeedbackDisableClickListener(this));
		return body;
	}

	void openShareDialog(String message, String detailUrl) {
		Logger.log(TAG, "openShareDialog:" + message);

		// Uses a different analytics category from RecipePublishedDialog, so shares from the two
		// sources are reported separately.
		DialogFragmentBase dialog = ShareSnsDialog.createShareDialog(getActivity(), message, detailUrl, "つくれぽ投稿後シェア");
		dialog.show(getFragmentManager(), null);
	}
}
