package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A bargain foodstuff's article: its title and its contents in order.
 */
public class BargainFoodstuffArticleEntity {
    @SerializedName("title")
    private String title;

    @SerializedName("content")
    private List<BargainFoodstuffArticleContentEntity> content;

    public String getTitle() {
        return title;
    }

    public List<BargainFoodstuffArticleContentEntity> getContent() {
        return content;
    }
}
