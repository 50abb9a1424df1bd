/*
 * Toggles the recipe search UI: the action bar's custom view and the search menu item are shown or
 * hidden independently.
 */
@file:JvmName("ActionBarExtensionsKt")

package com.torvera.android.activities.ui.tools

import android.view.Menu
import android.view.View
import androidx.appcompat.app.ActionBar
import com.torvera.android.activities.ui.R

fun ActionBar.setRecipeSearchItemVisible(menu: Menu, isVisible: Boolean, isMenuItemVisible: Boolean) {
    // A missing custom view or a missing menu item is skipped without error.
    customView?.visibility = if (isVisible) View.VISIBLE else View.GONE
    menu.findItem(R.id.menu_recipe_search)?.isVisible = isMenuItemVisible
}

/**
 * Java callers may pass a null action bar, and then nothing changes.
 */
fun setRecipeSearchItemVisibleForJava(actionBar: ActionBar?, menu: Menu, isVisible: Boolean, isMenuItemVisible: Boolean) {
    actionBar?.setRecipeSearchItemVisible(menu, isVisible, isMenuItemVisible)
}
