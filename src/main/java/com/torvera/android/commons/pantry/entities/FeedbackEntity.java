/*
 * Holds one feedback post read from JSON. It has its text, its id, timestamps kept as raw strings,
 * attached media, the recipe and user it belongs to, a URL and an optional reply. The nested Reply
 * class mirrors the reply object and carries only its comment.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

public class FeedbackEntity {
    @SerializedName("body")
    private String body;
    @SerializedName("created")
    private String created;
    @SerializedName("id")
    private int id;
    @SerializedName("media")
    private MediaEntity media;
    @SerializedName("recipe")
    private RecipeEntity recipe;
    @SerializedName("reply")
    private Reply reply;
    @SerializedName("updated")
    private String updated;
    @SerializedName("url")
    private String url;
    @SerializedName("user")
    private UserEntity user;

    public String getBody() {
        return body;
    }

    public String getCreated() {
        return created;
    }

    public int getId() {
        return id;
    }

    public MediaEntity getMedia() {
        return media;
    }

    public RecipeEntity getRecipe() {
        return recipe;
    }

    public Reply getReply() {
        return reply;
    }

    public String getUrl() {
        return url;
    }

    public UserEntity getUser() {
        return user;
    }

    /**
     * Being static, this class needs no enclosing FeedbackEntity instance. getReply returns null
     * when the post has no reply object.
     */
    public static class Reply {
        @SerializedName("comment")
        String mComment;

        public String getComment() {
            return mComment;
        }
    }
}
