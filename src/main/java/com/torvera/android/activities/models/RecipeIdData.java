package com.torvera.android.activities.models;

/**
 * Immutable value pairing a text with a RecipeId and start and end positions. The constructor
 * takes its arguments as text, recipeId, startPos, endPos, which differs from the field
 * declaration order.
 */
public class RecipeIdData {
    private final int startPos;
    private final int endPos;
    private final RecipeId recipeId;
    private final String text;

    public RecipeIdData(String text, RecipeId recipeId, int startPos, int endPos) {
        this.text = text;
        this.recipeId = recipeId;
        this.startPos = startPos;
        this.endPos = endPos;
    }

    public int getEndPos() {
        return endPos;
    }

    public RecipeId getRecipeId() {
        return recipeId;
    }

    public int getStartPos() {
        return startPos;
    }

    public String getText() {
        return text;
    }
}
