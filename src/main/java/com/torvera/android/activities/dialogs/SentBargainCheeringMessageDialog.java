/*
 * Shows a titled confirmation with a single dismiss button, and also attaches a dismiss listener
 * to the dialog itself.
 */
package com.torvera.android.activities.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.torvera.android.activities.R;

public class SentBargainCheeringMessageDialog extends DialogFragmentBase {

	public static DialogFragmentBase createDialog(Context context) {
		return new DialogBuilder<>(context, new SentBargainCheeringMessageDialog())
				.setTitle(context.getString(R.string.bargain_shop_cheering_message_sent_title))
				.build(); 
	}

	@Override
	protected View createBodyView(TextView titleView, TextView messageBodyView, TextView positiveView, Bundle args) {
		View body = View.inflate(getActivity(), R.layout.dialog_sent_bargain_cheering_message_dialog, null);

		final View dismissButton = body.findViewById(R.id.dismiss_button);
		dismissButton.setOnClickListener(new SentBargainDismissClickListener(this));

		// Registered during body creation, not in the factory, so it is attached again each time
		// the body is built.
		setDismissListener(new SentBargainDismissListener(this));

		return body;
	}
}
