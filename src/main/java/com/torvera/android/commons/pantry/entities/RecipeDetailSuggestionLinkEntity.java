/*
 * Gson fills a suggestion's link from JSON: a url, a resource with its type and id, and the
 * keywords for a search.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

/**
 * Link of a suggestion shown on the recipe detail (similar recipes, suggestion carousel).
 */
public class RecipeDetailSuggestionLinkEntity {
    @SerializedName("url")
    private String url;

    @SerializedName("resource")
    private String resource;

    @SerializedName("type")
    private String type;

    /**
     * The id here is a String, while MultipurposeLinkEntity keeps the same key as an int, so a
     * missing id reads as null rather than 0.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("keywords")
    private String keywords;

    public String getUrl() {
        return url;
    }

    public String getResource() {
        return resource;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getKeywords() {
        return keywords;
    }
}
