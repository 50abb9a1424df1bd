package com.torvera.android.activities.models;

import com.torvera.android.commons.pantry.entities.SearchResultEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of recipe search results.
 */
public class SearchResult {
    private List<Recipe> recipes = new ArrayList<>();

    public List<Recipe> getRecipes() {
        return recipes;
    }

    /**
     * The entity's recipes in their order, numbered from startPosition (the page's first place in
     * the whole result); a search that found none has an empty list.
     */
    public static SearchResult entityToModel(int startPosition, SearchResultEntity entity) {
        SearchResult model = new SearchResult();
        if (entity.getRecipes() != null) {
            model.recipes = RecipeExtensionsKt.entityToModel(entity.getRecipes());
        }
        for (int i = 0; i < model.recipes.size(); i++) {
            model.recipes.get(i).setPosition(startPosition + i);
        }
        return model;
    }
}
