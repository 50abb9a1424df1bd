/*
 * Inflates a search menu into the given Menu and configures its SearchView action view. Each
 * non-empty query the user submits is passed to the listener. Call setOpenKeyBoard before inflate,
 * because inflate reads that flag once to decide whether to expand and focus the view; changing
 * the flag afterwards does not touch an item that is already inflated.
 */
package com.torvera.android.activities.ui.components.widgets.actionbar

import android.text.TextUtils
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.appcompat.widget.SearchView
import com.torvera.android.activities.ui.R

class SearchMenuInflater(
    private val menu: Menu,
    private val inflater: MenuInflater,
    private val titleRes: Int,
    private val queryHint: String? = null,
    private val listener: (String) -> Unit
) {
    /**
     * Read only inside inflate; with the default false the item stays collapsed after inflation.
     */
    private var shouldOpenKeyBoard = false

    fun inflate(): MenuItem {
        inflater.inflate(R.menu.search_with_searchview, menu)
        val menuItem = menu.findItem(R.id.menu_search_view)
        menuItem.setTitle(titleRes)
        val searchView = (menuItem.actionView as? SearchView)
        searchView?.apply {
            setIconifiedByDefault(true)
            setBackgroundResource(R.drawable.toolbar_searchbox_background)
            maxWidth = Integer.MAX_VALUE
            // A null or empty hint falls back to the item title, which was just set from titleRes.
            if (TextUtils.isEmpty(this@SearchMenuInflater.queryHint)) {
                setQueryHint(menuItem.title)
            } else {
                setQueryHint(this@SearchMenuInflater.queryHint)
            }
            // KEY_BOARDがオープンする場合のみSearchViewにも呼び出し
            if (shouldOpenKeyBoard) {
                menuItem.expandActionView()
                requestFocus()
            }
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextChange(newText: String): Boolean {
                    return false
                }

                override fun onQueryTextSubmit(query: String): Boolean {
                    // Returning false for an empty submit skips the listener and leaves the event
                    // to the SearchView's own handling.
                    if (TextUtils.isEmpty(query)) {
                        return false
                    }
                    listener(query)
                    clearFocus()
                    return true
                }
            })
        }
        return menuItem
    }

    /**
     * Returns this instance, so calls can chain as setOpenKeyBoard(true).inflate().
     */
    fun setOpenKeyBoard(shouldOpenKeyBoard: Boolean) = apply {
        this.shouldOpenKeyBoard = shouldOpenKeyBoard
    }
}
