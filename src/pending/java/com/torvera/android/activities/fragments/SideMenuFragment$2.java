/*
 * Click handler attached to the header's home item: each click sends a HOME MenuItemEvent to the
 * fragment's listener, which is read without a null check.
 */
package com.torvera.android.activities.fragments;

import android.view.View;

import com.torvera.android.activities.events.MenuCategory;
import com.torvera.android.activities.events.MenuItemEvent;

class SideMenuFragment$2 implements View.OnClickListener {

	final SideMenuFragment fragment;

	SideMenuFragment$2(SideMenuFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		MenuItemEvent event = new MenuItemEvent(MenuCategory.HOME);
		this.fragment.listener.onSelectSideMenuItem(event);
	}
}
