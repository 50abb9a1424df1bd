/*
 * Inflates the search menu into the given Menu and sets up its SearchView as an open, full-width
 * search box, optionally prefilled with a query. Only submitted non-empty queries reach
 * querySubmit. Text changes get no handling here.
 */
package com.torvera.android.activities.myfolder.actionbar

import android.content.Context
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.appcompat.widget.SearchView
import com.torvera.android.activities.myfolder.R

object MyfolderSearchMenuInflater {
    @JvmStatic
    fun inflate(
        context: Context,
        menu: Menu,
        inflater: MenuInflater,
        query: String?,
        querySubmit: ((String) -> Unit)?
    ) {
        inflater.inflate(R.menu.search_with_searchview, menu)
        val searchItem = menu.findItem(R.id.menu_search_view)
        searchItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        val searchView = searchItem.actionView as SearchView
        // With the item always shown and the view not iconified, the text field stays open instead
        // of collapsing behind an icon.
        searchView.setIconifiedByDefault(false)
        searchView.setBackgroundResource(R.drawable.toolbar_searchbox_background)
        searchView.queryHint = context.getString(R.string.search_hint_myfolder_recipes)
        // Passing false to setQuery only prefills the text, so querySubmit is not called here.
        query?.let { searchView.setQuery(it, false) }
        searchView.maxWidth = Int.MAX_VALUE
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Null or empty submits return false and leave focus and the callback untouched.
                if (query.isNullOrEmpty()) return false
                querySubmit?.let { it(query) }
                searchView.clearFocus()
                return true
            }

            override fun onQueryTextChange(query: String?): Boolean = false
        })
    }
}
