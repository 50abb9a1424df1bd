/*
 * Holds the side menu header's views; the constructor fills each annotated field from the given
 * header view through ButterKnife, matching fields to resource ids.
 */
package com.torvera.android.activities.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.torvera.android.activities.R;

class SideMenuFragment$ViewHolder {

	@InjectView(R.id.side_user_background)
	ImageView userBackground;

	@InjectView(R.id.side_user_container)
	View userContainer;

	@InjectView(R.id.side_user_name)
	TextView userName;

	@InjectView(R.id.side_user_icon)
	ImageView userIcon;

	@InjectView(R.id.side_user_kitchen)
	View userKitchen;

	@InjectView(R.id.recipe_noseru_button)
	View noseruButton;

	@InjectView(R.id.menu_item_home)
	View homeMenu;

	@InjectView(R.id.menu_item_user_recipes)
	View userRecipeMenu;

	@InjectView(R.id.login_button)
	View loginButton;
	
	@InjectView(R.id.register_button)
	View registerButton;
	
	@InjectView(R.id.guest_user_area)
	View guestUserArea;

	/**
	 * view must be the inflated header layout; ButterKnife binds from it, so a layout missing any
	 * listed id fails here.
	 */
	public SideMenuFragment$ViewHolder(View view) {
		ButterKnife.inject(this, view);
	}
}
