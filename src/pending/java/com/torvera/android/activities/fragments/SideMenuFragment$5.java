/*
 * Click handler set on the noseru button in bindUser's guest branch: each click sends the same
 * SUBMIT_RECIPE event as the logged-in handler to the fragment's listener.
 */
package com.torvera.android.activities.fragments;

import android.view.View;

import com.torvera.android.activities.events.MenuCategory;
import com.torvera.android.activities.events.MenuItemEvent;

class SideMenuFragment$5 implements View.OnClickListener {

	final SideMenuFragment fragment;

	SideMenuFragment$5(SideMenuFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		MenuItemEvent event = new MenuItemEvent(MenuCategory.SUBMIT_RECIPE);
		this.fragment.listener.onSelectSideMenuItem(event);
	}
}
