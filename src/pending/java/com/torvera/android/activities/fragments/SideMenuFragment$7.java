/*
 * Click handler for the guest-only login button: each click sends a LOGIN MenuItemEvent to the
 * fragment's listener, which must be set beforehand.
 */
package com.torvera.android.activities.fragments;

import android.view.View;

import com.torvera.android.activities.events.MenuCategory;
import com.torvera.android.activities.events.MenuItemEvent;

class SideMenuFragment$7 implements View.OnClickListener {

	final SideMenuFragment fragment;

	SideMenuFragment$7(SideMenuFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		MenuItemEvent event = new MenuItemEvent(MenuCategory.LOGIN);
		this.fragment.listener.onSelectSideMenuItem(event);
	}
}
