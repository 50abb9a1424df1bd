/*
 * Inflates a search entry into a given Menu and configures its SearchView from fields set
 * beforehand: a title, a hint, an optional preset query and whether to focus it for typing.
 * Callers build it with the constructor, chain the setters, then call inflate once. Every field
 * except the listener is read only during inflate. The listener is read each time a query is
 * submitted, so it can still be replaced after inflate.
 */
package com.torvera.android.activities.views.actionbar;

import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;

import com.torvera.android.activities.legacy.R;

public class SearchMenuInflater {

    public Menu menu;
    public MenuInflater inflater;
    public OnQueryTextSubmitListener listener;

    public int titleRes;
    public boolean shouldOpenKeyBoard;
    public String defaultQuery;
    public String queryHint;

    /**
     * idRes is a string resource used as the menu item's title, and also as the query hint when no
     * hint is set.
     */
    public SearchMenuInflater(Menu menu, MenuInflater inflater, int idRes) {
        this.menu = menu;
        this.inflater = inflater;
        this.titleRes = idRes;
    }

    public MenuItem inflate() {
        inflater.inflate(R.menu.search_with_searchview, menu);

        MenuItem item = menu.findItem(R.id.menu_search_view);
        item.setTitle(titleRes);

        final SearchView searchView = (SearchView) item.getActionView();
        searchView.setIconifiedByDefault(true);
        searchView.setBackgroundResource(R.drawable.toolbar_searchbox_background);
        // Removes the width cap so the expanded search box can stretch across the whole toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);

        if (TextUtils.isEmpty(queryHint)) {
            // Set searchView Hint
            searchView.setQueryHint(item.getTitle());
        } else {
            searchView.setQueryHint(queryHint);
        }

        boolean hasDefaultQuery = !TextUtils.isEmpty(defaultQuery);

        // A preset query expands the view even when the keyboard flag is false. In that case focus
        // is cleared, so the text shows without bringing up the keyboard.
        if (shouldOpenKeyBoard || hasDefaultQuery) {
            // Open searchView as expanded
            item.expandActionView();

            if (hasDefaultQuery) {
                searchView.setQuery(defaultQuery, false);
            }

            if (shouldOpenKeyBoard) {
                // Open keyboard to input
                searchView.requestFocus();

            } else {
                // Close keyboard to input
                searchView.clearFocus();
            }

        }

        // Submit searchViewQuery
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false for an empty query leaves it to SearchView's own handling. A
                // non-empty query is passed to the listener, if there is one, and focus is dropped
                // so the keyboard closes.
                if (TextUtils.isEmpty(query)) {
                    return false;
                }

                if(listener != null) {
                    listener.onQueryTextSubmit(query);
                }

                searchView.clearFocus();
                return true;

            }

            @Override
            public boolean onQueryTextChange(String s) {
                return false;
            }
        });
        return item;

    }

    public SearchMenuInflater setListener(OnQueryTextSubmitListener listener) {
        this.listener = listener;
        return this;

    }

    public SearchMenuInflater setOpenKeyBoard(boolean visible) {
        this.shouldOpenKeyBoard = visible;
        return this;
    }

    public SearchMenuInflater setQueryHint(String hint) {
        this.queryHint = hint;
        return this;
    }

    public interface OnQueryTextSubmitListener {
        void onQueryTextSubmit(String query);
    }
}
