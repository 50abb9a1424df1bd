package com.torvera.android.activities.events;

import java.util.List;

/**
 * Posted when an ingredient name field gains or loses focus, with the names in the edit table.
 */
public class IngredientsChangedEvent {
    private final boolean focused;
    private final List<String> ingredientNames;

    public IngredientsChangedEvent(boolean focused, List<String> ingredientNames) {
        this.focused = focused;
        this.ingredientNames = ingredientNames;
    }

    public boolean isFocused() {
        return focused;
    }

    public List<String> getIngredientNames() {
        return ingredientNames;
    }
}
