/*
 * Runnable carrying a user status event: it rebinds the header and rebuilds the menu from the
 * event's user, not the stored account; a null user gives the guest layout.
 */
package com.torvera.android.activities.fragments;

import com.torvera.android.activities.events.UserStatusEvent;

class SideMenuFragment$9 implements Runnable {
    
    final SideMenuFragment fragment;
    final UserStatusEvent event;
    
    SideMenuFragment$9(SideMenuFragment fragment, UserStatusEvent event) {
        this.fragment = fragment;
        this.event = event;
    }

	@Override
	public void run() {
		this.fragment.bindUser(this.event.getUser());
		this.fragment.setupSideMenuItems(this.event.getUser());
	}
}
