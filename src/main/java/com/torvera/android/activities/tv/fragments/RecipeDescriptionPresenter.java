/*
 * Fills the leanback description view holder from the bound item.
 */
package com.torvera.android.activities.tv.fragments;

import androidx.leanback.widget.AbstractDetailsDescriptionPresenter;

import com.torvera.android.activities.models.RecipeDetail;

/** The playback controls' description: the recipe's title and its author. */
class RecipeDescriptionPresenter extends AbstractDetailsDescriptionPresenter {
    @Override
    protected void onBindDescription(ViewHolder viewHolder, Object item) {
        // The cast needs every item bound here to be a RecipeDetail; any other type throws
        // ClassCastException.
        RecipeDetail recipe = (RecipeDetail) item;
        viewHolder.getTitle().setText(recipe.getRecipeTitle());
        viewHolder.getSubtitle().setText(recipe.getUserName());
    }
}
