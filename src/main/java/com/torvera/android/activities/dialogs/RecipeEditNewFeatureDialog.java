/*
 * Shows a one-time, full-screen dialog with no title and a single dismiss button. showIfNeeded
 * checks a preference flag, shows the dialog and sets the flag, so later calls do nothing.
 * onCreateDialog builds the window, and onActivityCreated then stretches it to fill the screen.
 */
package com.torvera.android.activities.dialogs;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.torvera.android.activities.R;
import com.torvera.android.activities.utils.TorveraPreferenceManager;

public class RecipeEditNewFeatureDialog extends DialogFragment {

	/**
	 * Kept from onCreateDialog so that onActivityCreated can resize the same window.
	 */
	private Dialog dialog;

	/*
	 * static methods
	 */
	public static void showIfNeeded(FragmentManager fm, TorveraPreferenceManager pm) {
		if (!pm.getRecipeEditorHintDialogShown()) {
			new RecipeEditNewFeatureDialog().show(fm, RecipeEditNewFeatureDialog.class.getSimpleName());
			// The flag is set as soon as show() is requested, not on dismissal, so the hint counts
			// as seen even if the user never interacts with it.
			pm.setRecipeEditorHintDialogShown(true);
		}
	}


	/* -------------------------------------------------- *
	 * DialogFragment
	 * -------------------------------------------------- */
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		setCancelable(true);	// キャンセル有効

		dialog = new Dialog(getActivity()); 
		// requestFeature must run before setContentView below, or the platform throws an
		// exception.
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		View contentView = View.inflate(getActivity(), R.layout.dialog_recipe_edit_new_feature, null);
		contentView.findViewById(R.id.dismiss_button).setOnClickListener(this::onDismissClicked);
		dialog.setContentView(contentView);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.dialog_background)));
		return dialog;
	}

	final void onDismissClicked(View source) {
		dismiss();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Sizing is applied here, after the dialog has been created; both dimensions become
		// MATCH_PARENT so the dialog covers the screen.
		WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.MATCH_PARENT;
		dialog.getWindow().setAttributes(lp);
	}
}
