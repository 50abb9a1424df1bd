package com.torvera.android.activities.tv.views;

import com.torvera.android.activities.models.RecipeDetail;

/** Told when a related recipe's card is clicked. */
public interface RecipeListener {
    void onRecipeClicked(RecipeDetail recipe);
}
