package com.torvera.android.activities.tv.views;

import android.view.View;

/** A related recipe's card that gets the focus hands the recipe to the adapter's second listener. */
class RecipeFocusListener implements View.OnFocusChangeListener {
    private final RelatedRecipeListAdapter adapter;
    private final int position;
    private final RelatedRecipeListAdapter.ViewHolder viewHolder;

    RecipeFocusListener(RelatedRecipeListAdapter adapter, int position, RelatedRecipeListAdapter.ViewHolder viewHolder) {
        this.adapter = adapter;
        this.position = position;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus && adapter.secondListener != null) {
            adapter.secondListener.onRecipeFocused(adapter.recipes.get(position));
        }
    }
}
