/*
 * Opens the recipe detail activity for a clicked search-result item, started from the search
 * fragment.
 */
package com.torvera.android.activities.tv.fragments;

import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;

import com.torvera.android.activities.models.Recipe;
import com.torvera.android.activities.tv.activities.TorveraTvRecipeDetailActivity;

/**
 * A result card opens its recipe's detail.
 */
class RecipeClickListener implements OnItemViewClickedListener {
    private final TorveraRecipeSearchFragment fragment;

    RecipeClickListener(TorveraRecipeSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
        // Only Recipe items open a detail; a click on any other item type does nothing.
        if (item instanceof Recipe) {
            Recipe recipe = (Recipe) item;
            // Passes the recipe id's value cast to int, which createIntent takes here. The
            // fragment's host activity is the intent's context.
            fragment.startActivity(TorveraTvRecipeDetailActivity.createIntent(fragment.getActivity(), (int) recipe.getId().getValue()));
        }
    }
}
