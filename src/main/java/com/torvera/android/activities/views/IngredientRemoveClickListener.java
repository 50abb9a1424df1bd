package com.torvera.android.activities.views;

import android.view.View;

/**
 * Passes a remove-button click to the item's listener while its remove button is enabled.
 */
final class IngredientRemoveClickListener implements View.OnClickListener {
    private final RecipeEditIngredientListItemView itemView;

    IngredientRemoveClickListener(RecipeEditIngredientListItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onClick(View v) {
        if (itemView.removeButtonEnabled && itemView.removeListener != null) {
            itemView.removeListener.onIngredientRemove(itemView);
        }
    }
}
