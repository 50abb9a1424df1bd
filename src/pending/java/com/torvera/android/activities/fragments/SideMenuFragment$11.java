/*
 * Runnable queued when the guest recipe list changes: it rereads the current account user, rebinds
 * the header views first, then rebuilds the side menu items for that user.
 */
package com.torvera.android.activities.fragments;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.models.User;

class SideMenuFragment$11 implements Runnable {

	final SideMenuFragment fragment;

	SideMenuFragment$11(SideMenuFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		User user = TorveraAccount.getInstance(this.fragment.getActivity()).getUser();
		this.fragment.bindUser(user);
		this.fragment.setupSideMenuItems(user);
	}
}
