/*
 * Runnable queued for a side menu update request: it fetches the current account user, rebinds the
 * header views, then rebuilds the menu items for that user.
 */
package com.torvera.android.activities.fragments;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.models.User;

class SideMenuFragment$8 implements Runnable {

	final SideMenuFragment fragment;

	SideMenuFragment$8(SideMenuFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		User user = TorveraAccount.getInstance(this.fragment.getActivity()).getUser();
		this.fragment.bindUser(user);
		this.fragment.setupSideMenuItems(user);
	}
}
