/*
 * Gson model for one feed item as served in JSON. The type string is kept raw, and which nested
 * parts are present (media, pinned recipes, cooked log, recommended users, pickup comments)
 * depends only on the JSON. Any absent key leaves its object or list null and its primitive at 0
 * or false, and no field changes after parsing.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

import org.threeten.bp.LocalDateTime;

import java.util.List;

public class FeedEntity {

    /**
     * Read from the JSON key id and held as a long.
     */
    @SerializedName("id")
    private long feedId;

    @SerializedName("created")
    private LocalDateTime created;

    @SerializedName("updated")
    private LocalDateTime updated;

    @SerializedName("type")
    private String type;

    /**
     * liked and liked_count arrive as separate keys, and nothing here keeps the count consistent
     * with the flag.
     */
    @SerializedName("liked")
    private boolean liked;

    @SerializedName("liked_count")
    private int likedCount;

    /**
     * commentAvailable is a separate flag from commentCount, so a count of zero does not by itself
     * mean comments are off.
     */
    @SerializedName("comment_available")
    private boolean commentAvailable;

    @SerializedName("comments_count")
    private int commentCount;

    @SerializedName("can_promote")
    private boolean canPromote;

    @SerializedName("position")
    private int position;

    @SerializedName("description")
    private String description;

    @SerializedName("body")
    private String body;

    @SerializedName("user")
    private FeedItemUserEntity user;

    @SerializedName("connection")
    private ConnectionEntity connection;

    @SerializedName("media")
    private MediaEntity media;

    @SerializedName("pickup_comments")
    private List<FeedCommentEntity> pickupComments;

    @SerializedName("pinned_recipes")
    private List<FeedPinnedRecipeContainerEntity> pinnedRecipes;

    @SerializedName("cooked_log")
    private FeedCookedEntity cookedLog;

    @SerializedName("recommended_users")
    private List<FeedRecommendUserEntity> recommendUsers;

    /**
     * Named without a get or is prefix; Gson maps fields, not getters, so this name has no effect
     * on parsing.
     */
    public boolean canPromote() {
        return canPromote;
    }

    public String getBody() {
        return body;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public ConnectionEntity getConnection() {
        return connection;
    }

    public FeedCookedEntity getCookedLog() {
        return cookedLog;
    }

    public LocalDateTime getCreated() {
        return created;
    }

    public String getDescription() {
        return description;
    }

    public long getFeedId() {
        return feedId;
    }

    public boolean isLiked() { return liked; }

    public int getLikedCount() {
        return likedCount;
    }

    public MediaEntity getMedia() {
        return media;
    }

    public List<FeedCommentEntity> getPickupComments() {
        return pickupComments;
    }

    public List<FeedPinnedRecipeContainerEntity> getPinnedRecipes() {
        return pinnedRecipes;
    }

    public int getPosition() {
        return position;
    }

    public List<FeedRecommendUserEntity> getRecommendUsers() {
        return recommendUsers;
    }

    public String getType() {
        return type;
    }

    public LocalDateTime getUpdated() {
        return updated;
    }

    public FeedItemUserEntity getUser() {
        return user;
    }

    public boolean isCommentAvailable() {
        return commentAvailable;
    }
}
