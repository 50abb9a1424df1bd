/*
 * Click handler set on the noseru button in the logged-in branch of bindUser: each click sends a
 * SUBMIT_RECIPE MenuItemEvent to the fragment's listener.
 */
package com.torvera.android.activities.fragments;

import android.view.View;

import com.torvera.android.activities.events.MenuCategory;
import com.torvera.android.activities.events.MenuItemEvent;

class SideMenuFragment$3 implements View.OnClickListener {

	final SideMenuFragment fragment;

	SideMenuFragment$3(SideMenuFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		MenuItemEvent event = new MenuItemEvent(MenuCategory.SUBMIT_RECIPE);
		this.fragment.listener.onSelectSideMenuItem(event);
	}
}
