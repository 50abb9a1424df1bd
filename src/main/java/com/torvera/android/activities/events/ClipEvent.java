package com.torvera.android.activities.events;

import com.torvera.android.activities.models.Recipe;

/**
 * The recipe picked on the clip picker; null when the picker was left without a pick.
 */
public class ClipEvent {
    private final Recipe recipe;

    public ClipEvent(Recipe recipe) {
        this.recipe = recipe;
    }

    public Recipe getRecipe() {
        return recipe;
    }
}
