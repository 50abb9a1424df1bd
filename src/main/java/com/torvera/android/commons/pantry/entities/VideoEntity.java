/*
 * One video attached to a recipe. Nested tonyu data holds the playback details, and
 * recent_recipe_videos nests further VideoEntity objects of the same type.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoEntity {
    /**
     * Kept as a string, not a boolean, so callers get whatever value the JSON sends.
     */
    @SerializedName("deleted")
    private String deleted;
    @SerializedName("description")
    private String description;
    @SerializedName("id")
    private int id;
    @SerializedName("media")
    private MediaEntity media;
    @SerializedName("published")
    private String published;
    /**
     * Recursive list of the same type; each entry may carry its own nested list.
     */
    @SerializedName("recent_recipe_videos")
    private List<VideoEntity> recentRecipeVideos;
    @SerializedName("recipe_id")
    private int recipeId;
    @SerializedName("title")
    private String title;
    @SerializedName("tonyu")
    private TonyuEntity tonyu;
    @SerializedName("updated")
    private String updated;

    public String getDeleted() {
        return deleted;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public MediaEntity getMedia() {
        return media;
    }

    public String getPublished() {
        return published;
    }

    public List<VideoEntity> getRecentRecipeVideos() {
        return recentRecipeVideos;
    }

    public int getRecipeId() {
        return recipeId;
    }

    public String getTitle() {
        return title;
    }

    public TonyuEntity getTonyu() {
        return tonyu;
    }

    public String getUpdated() {
        return updated;
    }
}
