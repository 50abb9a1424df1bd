/*
 * Callback through which the side menu reports each selected menu event to its host.
 */
package com.torvera.android.activities.fragments;

import com.torvera.android.activities.events.MenuItemEvent;

public abstract interface SideMenuFragment$OnSelectSideMenuItemListener
{
  public abstract void onSelectSideMenuItem(MenuItemEvent event);
}
