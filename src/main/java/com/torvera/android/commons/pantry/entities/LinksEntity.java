/*
 * Holds the links attached to a resource, keyed as canonical, feedbacks, precautionary notes,
 * related recipes and self. Each link is a Link wrapping a single href string, so a caller reaches
 * a URL through two getters and must check each step for null.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

public class LinksEntity {
    @SerializedName("canonical")
    private Link canonical;

    @SerializedName("feedbacks")
    private Link feedbacks;

    @SerializedName("recipe_precautionary_notes")
    private Link recipePrecautionaryNotes;

    @SerializedName("related_recipes")
    private Link relatedRecipes;

    @SerializedName("self")
    private Link self;

    public Link getCanonical() {
        return canonical;
    }

    public Link getFeedbacks() {
        return feedbacks;
    }

    public Link getRecipePrecautionaryNotes() {
        return recipePrecautionaryNotes;
    }

    public Link getRelatedRecipes() {
        return relatedRecipes;
    }

    public Link getSelf() {
        return self;
    }

    public static class Link {
        @SerializedName("href")
        private String mHref;

        public String getHref() {
            return mHref;
        }
    }
}
