/*
 * Holds the label for a different-ingredient block: a caption to show and the search query it
 * stands for, both as plain strings.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

public class RecipeDetailDifferentIngredientLabelEntity {
    @SerializedName("caption")
    String caption;

    @SerializedName("search_query")
    String searchQuery;

    public String getCaption() {
        return caption;
    }

    public String getSearchQuery() {
        return searchQuery;
    }
}
