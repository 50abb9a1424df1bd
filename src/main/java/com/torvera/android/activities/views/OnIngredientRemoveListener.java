package com.torvera.android.activities.views;

/**
 * Told when an ingredient list item's remove button is tapped.
 */
public interface OnIngredientRemoveListener {
    void onIngredientRemove(RecipeEditIngredientListItemView view);
}
