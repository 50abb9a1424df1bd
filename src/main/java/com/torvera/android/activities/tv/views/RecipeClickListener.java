/*
 * Forwards a click on a related recipe's card to the adapter's listener, or drops the click while
 * that listener is null.
 */
package com.torvera.android.activities.tv.views;

import android.view.View;

/** A click on a related recipe's card hands the recipe to the adapter's listener. */
class RecipeClickListener implements View.OnClickListener {
    private final RelatedRecipeListAdapter adapter;
    private final int position;
    private final RelatedRecipeListAdapter.ViewHolder viewHolder;

    RecipeClickListener(RelatedRecipeListAdapter adapter, int position, RelatedRecipeListAdapter.ViewHolder viewHolder) {
        this.adapter = adapter;
        this.position = position;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            // The recipe is looked up at click time by the position fixed at construction, so it
            // is whatever the adapter's list holds there then.
            adapter.listener.onRecipeClicked(adapter.recipes.get(position));
        }
    }
}
