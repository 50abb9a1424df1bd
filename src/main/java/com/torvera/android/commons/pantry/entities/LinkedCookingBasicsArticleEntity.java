/*
 * Gson fills the keyword, title, url and summary from the JSON keys named in the annotations, and
 * each getter returns its field as is, or null when that key was absent.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

/**
 * Cooking-basics article linked from a recipe.
 */
public class LinkedCookingBasicsArticleEntity {
    @SerializedName("keyword")
    private String keyword;

    @SerializedName("title")
    private String title;

    @SerializedName("url")
    private String url;

    @SerializedName("summary")
    private String summary;

    public String getKeyword() {
        return keyword;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getSummary() {
        return summary;
    }
}
