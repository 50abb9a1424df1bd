/*
 * Offers follow-ups after a recipe is posted: a check action, a share action and a disable
 * control. The factory stores the message and URL in the arguments Bundle and sends a display
 * analytics event. createBodyView reads them back, labels the buttons and hands them to the share
 * listener. openShareDialog passes them on to a ShareSnsDialog.
 */
package com.torvera.android.activities.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;
import com.torvera.android.activities.tools.AnalyticsTracker;
import com.torvera.android.activities.views.DialogMenuSymbolTextView;
import com.torvera.android.commons.utils.Logger;

import javax.inject.Inject;

public class RecipePublishedDialog extends DialogFragmentBase {

	private static final String TAG = RecipePublishedDialog.class.getSimpleName();

	@Inject
	FragmentTransitionController fragmentTransitionController;

	public static DialogFragmentBase createRecipePublishedDialog(Context context,
																 String message, String url) {
		Logger.log(TAG, "createDialog:" + message);

		Bundle bundle = new Bundle();
		bundle.putString("recipe_message", message);
		bundle.putString("recipe_url", url);

		// The event is sent when the dialog is built, before it is shown, so building it without
		// showing it still counts as a display.
		AnalyticsTracker.getInstance(context).sendEvent("レシピ投稿後", "表示", "", 0L);
		
		return new DialogBuilder<>(context, new RecipePublishedDialog())
				.setTitle(context.getString(R.string.recipe_detail_published_title))
				.setArguments(bundle)
				.build();
	}

	@Override
	protected View createBodyView(TextView titleView,
								  TextView messageBodyView, TextView positiveView, Bundle args) {

		// These keys must match those written in createRecipePublishedDialog; a missing key yields
		// null, which then flows into the share listener.
		final String message = args.getString("recipe_message");
		final String url = args.getString("recipe_url");
		
		View body = View.inflate(getActivity(), R.layout.dialog_recipe_published, null);

		final DialogMenuSymbolTextView checkButton = (DialogMenuSymbolTextView) body.findViewById(R.id.check_recipe);
		final DialogMenuSymbolTextView shareButton = (DialogMenuSymbolTextView) body.findViewById(R.id.share_recipe);
		
		checkButton.setLabels(getActivity().getString(R.string.tsukurepo_btn_check_icon), getActivity().getString(R.string.tsukurepo_btn_check));
		shareButton.setLabels(getActivity().getString(R.string.tsukurepo_btn_share_icon), getActivity().getString(R.string.tsukurepo_btn_share));

		checkButton.setOnClickListener(new RecipePublishedCheckClickListener(this));
		shareButton.setOnClickListener(new RecipePublishedShareClickListener(this, message, url));
		body.findViewById(R.id.disable_dialog).setOnClickListener(new RecipePublishedDisableClickListener(this));
		return body;
	}

	void openShareDialog(String message, String detailUrl) {
		Logger.log(TAG, "openShareDialog:" + message);

		// The fourth argument becomes the share dialog's analytics category; SentFeedbackDialog
		// passes a different one, so the two sources are reported separately.
		DialogFragmentBase dialog = ShareSnsDialog.createShareDialog(getActivity(), message, detailUrl, "レシピ投稿後シェア");
		// Shown with a null tag, so it cannot be looked up by tag through the fragment manager
		// later.
		dialog.show(getFragmentManager(), null);
	}
}
