/*
 * Names an ingredient and its category id for a similar-recipe label; the id reads 0 when its key
 * is absent.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

public class RecipeDetailSimilarDeliciousWayIngredientEntity {

    @SerializedName("category_id")
    int categoryId;

    @SerializedName("name")
    String name;

    public int getCategoryId() {
        return categoryId;
    }

    public String getName() {
        return name;
    }
}
