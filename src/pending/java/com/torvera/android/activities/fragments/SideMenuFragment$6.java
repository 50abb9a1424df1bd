/*
 * Click handler for the guest-only register button: each click sends a REGIST MenuItemEvent to the
 * fragment's listener, which must be set beforehand.
 */
package com.torvera.android.activities.fragments;

import android.view.View;

import com.torvera.android.activities.events.MenuCategory;
import com.torvera.android.activities.events.MenuItemEvent;

class SideMenuFragment$6 implements View.OnClickListener {

	final SideMenuFragment fragment;

	SideMenuFragment$6(SideMenuFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		MenuItemEvent event = new MenuItemEvent(MenuCategory.REGIST);
		this.fragment.listener.onSelectSideMenuItem(event);
	}
}
