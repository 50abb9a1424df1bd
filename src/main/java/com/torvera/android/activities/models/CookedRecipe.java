/*
 * Holds one cooked-recipe record: its id, its creation time as the raw string from the entity, and
 * its recipe converted with Recipe.entityToModel. The private constructor and the lack of setters
 * mean instances only come from entityToModel.
 */
package com.torvera.android.activities.models;

import com.torvera.android.commons.pantry.entities.CookedRecipeEntity;

import java.util.ArrayList;
import java.util.List;

public class CookedRecipe {
    private int mId;
    private String mCreated;
    private Recipe mRecipe;

    private CookedRecipe() {

    }

    public int getId() {
        return mId;
    }

    public String getCreated() {
        return mCreated;
    }

    public Recipe getRecipe() {
        return mRecipe;
    }

    public static CookedRecipe entityToModel(CookedRecipeEntity entity) {
        CookedRecipe model = new CookedRecipe();
        model.mId = entity.getId();
        model.mCreated = entity.getCreated();
        model.mRecipe = Recipe.entityToModel(entity.getRecipe());
        return model;
    }

    /**
     * Converts each entity in list order into a new list; an empty input gives an empty list.
     */
    public static List<CookedRecipe> entityToModel(List<CookedRecipeEntity> list) {
        List<CookedRecipe> models = new ArrayList<>();
        for (CookedRecipeEntity entity : list) {
            models.add(entityToModel(entity));
        }
        return models;
    }
}
