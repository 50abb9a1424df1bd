/*
 * Click handler for the user recipe item, which bindUser shows only for a guest when
 * GuestRecipe.hasRow() is true: each click sends USER_RECIPES to the fragment's listener.
 */
package com.torvera.android.activities.fragments;

import android.view.View;

import com.torvera.android.activities.events.MenuCategory;
import com.torvera.android.activities.events.MenuItemEvent;

class SideMenuFragment$4 implements View.OnClickListener {

	final SideMenuFragment fragment;

	SideMenuFragment$4(SideMenuFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		MenuItemEvent event = new MenuItemEvent(MenuCategory.USER_RECIPES);
		this.fragment.listener.onSelectSideMenuItem(event);
	}
}
