package com.torvera.android.activities.views.adapter;

import com.torvera.android.activities.models.BargainKeywordRelatedRecipe;

/**
 * A row of a keyword's related recipe list: its kind and the related recipe it shows.
 */
public class RecipeListItem {
    private final RecipeListItemType type;
    private final BargainKeywordRelatedRecipe entity;

    public RecipeListItem(RecipeListItemType type, BargainKeywordRelatedRecipe entity) {
        this.type = type;
        this.entity = entity;
    }

    public RecipeListItemType getType() {
        return type;
    }

    public BargainKeywordRelatedRecipe getEntity() {
        return entity;
    }
}
