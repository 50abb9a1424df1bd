package com.torvera.android.activities.api.fields;

/**
 * The fields asked for of a cooked-recipe entry, as the fields parameter takes them ("id,created,recipe[id]").
 */
public class CookedRecipeFields extends RecipeFields {

    @Override
    public CookedRecipeFields includeId() {
        include("id");
        return this;
    }

    public CookedRecipeFields includeCreated() {
        include("created");
        return this;
    }

    public CookedRecipeFields includeRecipe(RecipeFields recipe) {
        include("recipe[" + recipe + "]");
        return this;
    }
}
