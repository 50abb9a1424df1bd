/*
 * Runnable that reacts to a UserStatusEvent on behalf of the fragment: it shows a logout-complete
 * toast when the event holds no user, then refreshes the fragment's login-dependent views.
 */
package com.torvera.android.activities.fragments;

import com.torvera.android.activities.R;
import com.torvera.android.activities.events.UserStatusEvent;
import com.torvera.android.commons.utils.ToastUtils;

class OthersFragment$10 implements Runnable {

	final OthersFragment fragment;
	final UserStatusEvent event;

	OthersFragment$10(OthersFragment othersFragment, UserStatusEvent userstatusevent)
	{
		fragment = othersFragment;
		event = userstatusevent;
	}

	@Override
	public void run()
	{
		// A null user means the account is now signed out.
		if (event.getUser() == null)
			ToastUtils.show(fragment.getActivity(), R.string.logout_complete);
		fragment.updateLoginViews();
	}
}
