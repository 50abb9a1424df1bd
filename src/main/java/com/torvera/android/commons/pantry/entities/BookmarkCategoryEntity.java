/*
 * Gson model for one bookmark category read from JSON, exposing its values through getters with no
 * setters, so an instance does not change once parsed. Keys absent from the JSON leave the int
 * fields at 0 and the strings null.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

public class BookmarkCategoryEntity
{

    @SerializedName("id")
    private int id;
    @SerializedName("month")
    private int month;
    @SerializedName("title")
    private String title;
    @SerializedName("thumbnail")
    private String thumbnail;
    /**
     * An absent parent_id key reads as 0, the same as an explicit 0 in the JSON.
     */
    @SerializedName("parent_id")
    private int parentId;
    @SerializedName("position")
    private int position;
    @SerializedName("search_keyword")
    private String searchKeyword;
    @SerializedName("recipe_count")
    private int recipeCount;

    public int getId() {
        return id;
    }

    public int getMonth() {
        return month;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public int getParentId() {
        return parentId;
    }

    public int getPosition() {
        return position;
    }

    public String getSearchKeyword() {
        return searchKeyword;
    }

    public int getRecipeCount() {
        return recipeCount;
    }

}
