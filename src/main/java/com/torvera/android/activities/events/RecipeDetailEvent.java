package com.torvera.android.activities.events;

/**
 * Posted on the legacy bus when something shown on a recipe's detail page changed (its my-calendar days).
 */
public class RecipeDetailEvent {
    private final int recipeId;

    public RecipeDetailEvent(int recipeId) {
        this.recipeId = recipeId;
    }
}
