/*
 * Shows a message from the arguments Bundle with two actions: one creates a recipe and the other
 * disables this dialog.
 */
package com.torvera.android.activities.dialogs;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.utils.TorveraPreferenceManager;
import com.google.inject.Inject;

public class RecipeCreatingDialog extends DialogFragmentBase {

	public static final String TAG = RecipeCreatingDialog.class.getSimpleName();

	@Inject
	TorveraPreferenceManager torveraPreferenceManager;

	@Override
	protected View createBodyView(TextView titleView, TextView messageBodyView, TextView positiveView, final Bundle args) {

		View body = View.inflate(getActivity(), R.layout.dialog_recipe_creating, null);

		// The message view is never hidden here, even when this key is missing, unlike in
		// OpenIdOnlyUserWireDialog.
		final String message = args.getString("args_dialog_message");
		final TextView messageView = TextView.class.cast(body.findViewById(R.id.dialog_message));
		messageView.setText(message);

		// create recipe
		body.findViewById(R.id.create_recipe).setOnClickListener(new RecipeCreatingCreateClickListener(this, args));

		// disable dialog
		body.findViewById(R.id.disable_dialog).setOnClickListener(new RecipeCreatingDisableClickListener(this));

		return body;
	}
}
