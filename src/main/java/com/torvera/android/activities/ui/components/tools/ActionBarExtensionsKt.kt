@file:JvmName("ActionBarExtensionsKt")

package com.torvera.android.activities.ui.components.tools

import android.view.Menu
import android.view.View
import androidx.appcompat.app.ActionBar
import com.torvera.android.activities.ui.R

/**
 * isVisible applies to the custom view and isMenuItemVisible to the recipe search item. Either one
 * is skipped when absent.
 */
fun ActionBar.setRecipeSearchItemVisible(
    menu: Menu,
    isVisible: Boolean,
    isMenuItemVisible: Boolean
) {
    customView?.run { this.visibility = if (isVisible) View.VISIBLE else View.GONE }
    menu.findItem(R.id.menu_recipe_search)?.isVisible = isMenuItemVisible
}

/**
 * For Java. Accepts a nullable ActionBar and does nothing when it is null.
 * Otherwise this method is equivalent to [ActionBar.setRecipeSearchItemVisible]
 */
fun ActionBar?.setRecipeSearchItemVisibleForJava(menu: Menu, isVisible: Boolean, isMenuItemVisible: Boolean) {
    this?.run { this.setRecipeSearchItemVisible(menu, isVisible, isMenuItemVisible) }
}
