/*
 * Runnable queued after a bookmark tag change: on run it rereads the current account user for the
 * fragment's activity and rebuilds only the bookmark tag section.
 */
package com.torvera.android.activities.fragments;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.models.User;

class SideMenuFragment$10 implements Runnable {

	final SideMenuFragment fragment;

	SideMenuFragment$10(SideMenuFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		User user = TorveraAccount.getInstance(this.fragment.getActivity()).getUser();
		this.fragment.setupBookmarkTags(user);
	}
}
