/*
 * Binds the fragment's list view and empty view from the given source into its fields, failing
 * through the finder when either id is missing or of the wrong type; reset clears both fields
 * again.
 */
package com.torvera.android.activities.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.torvera.android.activities.R;

public class GuestDraftRecipeListFragment$$ViewInjector<T extends GuestDraftRecipeListFragment> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.list_view, "field 'recipeListView'");
        target.recipeListView = finder.castView(view, R.id.list_view, "field 'recipeListView'");
        view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.emptyView = finder.castView(view, R.id.empty_view, "field 'emptyView'");
    }

    /**
     * Nulling both fields drops the fragment's references to the views bound by inject.
     */
    @Override public void reset(T target) {
        target.recipeListView = null;
        target.emptyView = null;
    }
}
