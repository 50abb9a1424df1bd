/*
 * Builds a yes/no confirmation titled with the app name and showing the caller's message resource;
 * the answer goes to a listener constructed with the given fragment transition controller.
 */
package com.torvera.android.activities.dialogs;

import android.content.Context;

import com.torvera.android.activities.R;
import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;

public class RequireKitchenDialog extends ConfirmDialog {

	public static RequireKitchenDialog newInstance(Context context, FragmentTransitionController fragmentTransitionController, int messageId) {
		return new DialogBuilder<>(context, new RequireKitchenDialog())
				.setTitleRes(R.string.app_name)
				.setMessageRes(messageId)
				.setPositiveButtonRes(R.string.yes).setNegativeButtonRes(R.string.no)
				.setListener(new RequireKitchenDialogListener(fragmentTransitionController))
				.build();
	}
}
