/*
 * Shows a subscribe/cancel prompt, records in preferences that it was shown, and turns the user's
 * choice into push-reject bookkeeping plus an analytics event. onCreate reads the current user's
 * id and registers the positive listener, and createBodyView wires the two buttons.
 * onSubscribeClicked clears any stored reject time, while onRejectClicked stores the current time.
 * The isFirstTime flag, which can be set before the choice is made, selects the label each choice
 * is reported under.
 */
package com.torvera.android.activities.dialogs;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.torvera.android.activities.R;
import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClient;
import com.torvera.android.activities.pushsetting.RejectPushManager;
import com.torvera.android.activities.tools.AnalyticsTracker;
import com.torvera.android.activities.utils.TorveraPreferenceManager;
import com.torvera.android.commons.utils.Logger;
import com.google.inject.Inject;

public class PickupRecipeSetSubscribeDialog extends DialogFragmentBase {

	public static final String TAG = PickupRecipeSetSubscribeDialog.class.getSimpleName();

	@Inject
	ApiClient apiClient;
	@Inject
	private TorveraPreferenceManager torveraPreferenceManager;
    @Inject
    RejectPushManager rejectpush;

	String userId = "";

	private TorveraAccount mAccount;

	/**
	 * Starts as true, and only the analytics labels depend on it.
	 */
	private Boolean isFirstTime = true;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mAccount = TorveraAccount.getInstance(getActivity());
		// With no signed-in user, userId keeps its empty-string default.
		if (mAccount.getUser() != null) {
			userId = Long.toString(mAccount.getUser().getId().getValue());
		}

		setPositiveListener(new PickupRecipeSetDialogListener(this));
	}

	@Override
	protected View createBodyView(TextView titleView, TextView messageBodyView, TextView positiveView, Bundle args) {

			// Runs on every body creation, so the shown flag is written as soon as the view is
			// built, before any button is pressed.
			markPickupShown();


		View body = View.inflate(getActivity(), R.layout.dialog_pickup_recipeset_subscribe, null);

		final Button subscribeButton = Button.class.cast(body.findViewById(R.id.subscribe_button));
		final Button cancelButton = Button.class.cast(body.findViewById(R.id.cancel_button));

		subscribeButton.setOnClickListener(new PickupSubscribeClickListener(this));
		cancelButton.setOnClickListener(new PickupCancelClickListener(this));

		return body;
	}

	final void onSubscribeClicked() {
			// The stored reject time is cleared first, and the analytics label then depends only
			// on isFirstTime.
			rejectpush.clearRejectTime();
        logAllowChoice();
	}

    private void logAllowChoice(){
        if (isFirstTime) {
            AnalyticsTracker.getInstance(getActivity()).sendEvent("通知許可ダイアログ","今日のおすすめ", "初回　許可");
        } else {
            AnalyticsTracker.getInstance(getActivity()).sendEvent("通知許可ダイアログ","今日のおすすめ", "2回目以降　許可");
        }
    }

	final void onRejectClicked() {
        logRejectChoice();
		Logger.log(TAG, "savePickupPushRejectTime:" + System.currentTimeMillis());
        // This is a separate clock read from the one logged above, so the saved time can differ
        // slightly from the logged value.
        rejectpush.saveRejectTime(System.currentTimeMillis());
	}

    private void logRejectChoice(){
        if (isFirstTime) {
            AnalyticsTracker.getInstance(getActivity()).sendEvent("通知許可ダイアログ","今日のおすすめ", "初回　拒否");
        } else {
            AnalyticsTracker.getInstance(getActivity()).sendEvent("通知許可ダイアログ","今日のおすすめ", "2回目以降　拒否");
        }
    }

	/**
	 * The field is a boxed Boolean, so passing null here makes the later if checks throw
	 * NullPointerException on unboxing.
	 */
	public void setFirstTime(Boolean firstTime) {
		isFirstTime = firstTime;
	}

	private void markPickupShown() {
		torveraPreferenceManager.setPickupRecipeSetDialog(true);
	}
}
