/*
 * Inflates a search menu whose SearchView stays expanded in the toolbar and can be prefilled with
 * a query. Each non-empty submitted query is passed to the given callback. When the callback is
 * null, a submit only clears focus.
 */
package com.torvera.android.activities.views.actionbar

import android.content.Context
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.appcompat.widget.SearchView
import com.torvera.android.activities.legacy.R

object BookmarkSearchMenuInflater {
    @JvmStatic
    fun inflate(context: Context, menu: Menu, inflater: MenuInflater, initialQuery: String?, querySubmit: ((query: String) -> Unit)?) {
        inflater.inflate(R.menu.search_with_searchview, menu)
        val menuItem = menu.findItem(R.id.menu_search_view)

        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)

        // The cast fails if the menu item's action view is not an androidx SearchView.
        val searchView = menuItem.actionView as SearchView
        // Keeps the field open as a text box instead of collapsing it to an icon.
        searchView.setIconifiedByDefault(false)

        searchView.setBackgroundResource(R.drawable.toolbar_searchbox_background)

        searchView.queryHint = context.getString(R.string.search_hint_clipped_recipes)

        if (initialQuery != null) {
            // Passing false sets the text without submitting it.
            searchView.setQuery(initialQuery, false)
        }

        // Let the search view take the full available width.
        searchView.maxWidth = Integer.MAX_VALUE
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // For null or empty text, returning false skips the callback and leaves the
                // SearchView's default handling in place.
                if (query.isNullOrEmpty()) {
                    return false
                }

                query?.let {
                    querySubmit?.invoke(it)
                }

                // Focus is cleared only after a non-empty query has been handled.
                searchView.clearFocus()
                return true
            }

            // Text changes are not handled here. Returning false leaves them to the SearchView.
            override fun onQueryTextChange(newText: String?) = false
        })
    }
}
