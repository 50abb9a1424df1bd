/*
 * Holds a theme name and its category id from JSON. getCategoryId exposes the snake_case field
 * under a camelCase name.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

public class FoodThemeEntity {

    @SerializedName("category_id")
    private int category_id;

    @SerializedName("name")
    private String name;

    public int getCategoryId() {
        return category_id;
    }

    public String getName() {
        return name;
    }
}
