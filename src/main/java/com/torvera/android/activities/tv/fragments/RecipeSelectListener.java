/*
 * Keeps at most one card highlighted. The fragment's selectedViewHolder field remembers the last
 * selected card between calls, and its grayColor and recipeColor hold the two text colours.
 */
package com.torvera.android.activities.tv.fragments;

import androidx.leanback.widget.OnItemViewSelectedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;

import com.torvera.android.activities.tv.presenters.RecipeCardPresenter;

/**
 * The selected card's recipe name takes the recipe colour; the card selected before goes back to gray.
 */
class RecipeSelectListener implements OnItemViewSelectedListener {
    private final TorveraRecipeSearchFragment fragment;

    RecipeSelectListener(TorveraRecipeSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
        // The previous card is reset first, so if the same card is selected again it still ends up
        // in the recipe colour.
        if (fragment.selectedViewHolder != null) {
            fragment.selectedViewHolder.recipeName.setTextColor(fragment.grayColor);
        }
        // An item whose holder is not a recipe card leaves null. No card stays highlighted, and
        // the next selection has nothing to reset.
        fragment.selectedViewHolder = itemViewHolder instanceof RecipeCardPresenter.ViewHolder
                ? (RecipeCardPresenter.ViewHolder) itemViewHolder : null;
        if (fragment.selectedViewHolder != null) {
            fragment.selectedViewHolder.recipeName.setTextColor(fragment.recipeColor);
        }
    }
}
