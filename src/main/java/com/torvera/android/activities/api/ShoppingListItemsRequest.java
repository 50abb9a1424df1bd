package com.torvera.android.activities.api;

import com.torvera.android.activities.models.UserId;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's shopping list items asked for by ingredient: the user and the ingredients' ids.
 */
public class ShoppingListItemsRequest {
    private final UserId userId;
    private final List<Integer> ingredientIds = new ArrayList<>();

    public ShoppingListItemsRequest(UserId userId) {
        this.userId = userId;
    }

    public ShoppingListItemsRequest addIngredientId(int ingredientId) {
        ingredientIds.add(ingredientId);
        return this;
    }
}
