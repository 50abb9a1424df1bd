package com.torvera.android.activities.tv.views;

import com.torvera.android.activities.models.RecipeDetail;

/** Told when a related recipe's card gets the focus. */
public interface RecipeSecondListener {
    void onRecipeFocused(RecipeDetail recipe);
}
