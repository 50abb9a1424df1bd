/*
 * Binds the eleven header views of a SideMenuFragment$ViewHolder by resource id and clears them
 * again. inject looks up each id in source through the finder, casting to ImageView or TextView
 * where the field's type needs it and storing plain View fields as found; reset sets every field
 * back to null so the holder no longer references the header.
 */
package com.torvera.android.activities.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.torvera.android.activities.R;

/**
 * A class that ButterKnife uses to inject views.
 */
public class SideMenuFragment$ViewHolder$$ViewInjector<T extends SideMenuFragment$ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target,
      Object source) {
    View view;
    // findRequiredView fails with an exception naming the field text when the id is absent from
    // the layout, so every listed id must exist in the header.
    view = finder.findRequiredView(source, R.id.side_user_background, "field 'userBackground'");
    target.userBackground = finder.castView(view, R.id.side_user_background, "field 'userBackground'");
    view = finder.findRequiredView(source, R.id.side_user_container, "field 'userContainer'");
    target.userContainer = view;
    view = finder.findRequiredView(source, R.id.side_user_name, "field 'userName'");
    target.userName = finder.castView(view, R.id.side_user_name, "field 'userName'");
    view = finder.findRequiredView(source, R.id.side_user_icon, "field 'userIcon'");
    target.userIcon = finder.castView(view, R.id.side_user_icon, "field 'userIcon'");
    view = finder.findRequiredView(source, R.id.side_user_kitchen, "field 'userKitchen'");
    target.userKitchen = view;
    view = finder.findRequiredView(source, R.id.recipe_noseru_button, "field 'noseruButton'");
    target.noseruButton = view;
    view = finder.findRequiredView(source, R.id.menu_item_home, "field 'homeMenu'");
    target.homeMenu = view;
    view = finder.findRequiredView(source, R.id.menu_item_user_recipes, "field 'userRecipeMenu'");
    target.userRecipeMenu = view;
    view = finder.findRequiredView(source, R.id.login_button, "field 'loginButton'");
    target.loginButton = view;
    view = finder.findRequiredView(source, R.id.register_button, "field 'registerButton'");
    target.registerButton = view;
    view = finder.findRequiredView(source, R.id.guest_user_area, "field 'guestUserArea'");
    target.guestUserArea = view;
  }

  /**
   * After reset the holder's fields are null, so any later use of them throws
   * NullPointerException.
   */
  @Override public void reset(T target) {
    target.userBackground = null;
    target.userContainer = null;
    target.userName = null;
    target.userIcon = null;
    target.userKitchen = null;
    target.noseruButton = null;
    target.homeMenu = null;
    target.userRecipeMenu = null;
    target.loginButton = null;
    target.registerButton = null;
    target.guestUserArea = null;
  }
}
