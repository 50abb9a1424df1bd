/*
 * Holds one top category entry from JSON: its id, its title, a media block with a thumbnail and a
 * stats block with a recipe count. The two nested classes are inner classes that mirror the nested
 * JSON objects.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

public class DeliciousWaysTopCategoryListEntity {

    @SerializedName("id")
    private long id;

    @SerializedName("media")
    private MediaEntity media;

    @SerializedName("stats")
    private StatsEntity stats;

    @SerializedName("title")
    private String title;

    /**
     * Maps the nested stats object; honorRecipeCount reads 0 when the key is missing.
     */
    public class StatsEntity {

        @SerializedName("honor_recipe_count")
        int honorRecipeCount;

        public int getHonorRecipeCount() {
            return honorRecipeCount;
        }
    }

    public class MediaEntity {
        @SerializedName("thumbnail")
        String thumbnail;

        public String getThumbnail() {
            return thumbnail;
        }
    }

    public long getId() {
        return id;
    }

    public MediaEntity getMedia() {
        return media;
    }

    public StatsEntity getStats() {
        return stats;
    }

    public String getTitle() {
        return title;
    }
}
