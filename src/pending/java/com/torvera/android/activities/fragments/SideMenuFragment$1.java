/*
 * Click handler attached to the header's user container: each click wraps MY_KITCHEN in a
 * MenuItemEvent and hands it to the fragment's listener, which is read without a null check.
 */
package com.torvera.android.activities.fragments;

import android.view.View;

import com.torvera.android.activities.events.MenuCategory;
import com.torvera.android.activities.events.MenuItemEvent;

class SideMenuFragment$1 implements View.OnClickListener {

	final SideMenuFragment fragment;

	SideMenuFragment$1(SideMenuFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		MenuItemEvent event = new MenuItemEvent(MenuCategory.MY_KITCHEN);
		this.fragment.listener.onSelectSideMenuItem(event);
	}
}
