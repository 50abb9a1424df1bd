/*
 * Represents a user as Gson parses it, covering profile, kitchen, media, follow counts and account
 * flags. getId wraps the raw int id in a UserId. The other getters return the fields as received,
 * except that has_torvera_id defaults to true, so only an explicit false turns it off.
 */
package com.torvera.android.commons.pantry.entities;

import com.torvera.android.activities.models.UserId;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserEntity {
    @SerializedName("communication_means")
    private List<String> communicationMeans;
    /**
     * Despite its name, this field holds the followings_count key, the number of users followed;
     * followers_count goes into followerCount.
     */
    @SerializedName("followings_count")
    private int followCount;
    @SerializedName("followers_count")
    private int followerCount;
    @SerializedName("has_valid_zip_code")
    private boolean hasValidZipCode;
    @SerializedName("in_app_notification_count")
    private int inAppNotificationCount;
    @SerializedName("following")
    private boolean isFollowing;
    /**
     * Defaults to true when the key is absent, so hasTorveraId reports true unless the JSON sends
     * false explicitly.
     */
    @SerializedName("has_torvera_id")
    private boolean mHasTorveraId = true;
    @SerializedName("id")
    private int mId;
    @SerializedName("kitchen")
    private KitchenEntity mKitchen;
    @SerializedName("media")
    private MediaEntity mMedia;
    @SerializedName("name")
    private String mName;
    @SerializedName("premium_status")
    private boolean mPremiumStatus;
    @SerializedName("webp_enabled")
    private boolean webpEnabled = false;
    @SerializedName("url")
    private String mUrl;
    @SerializedName("role")
    private String role;
    @SerializedName("sponsored_kitchen")
    private boolean sponsoredKitchen;
    @SerializedName("zip")
    private String zip;

    public List<String> getCommunicationMeans() {
        return communicationMeans;
    }

    /**
     * Creates a new UserId around mId on every call; a missing id gives a UserId of 0.
     */
    public UserId getId() {
        return new UserId(mId);
    }

    public int getInAppNotificationCount() {
        return inAppNotificationCount;
    }

    public KitchenEntity getKitchen() {
        return mKitchen;
    }

    public MediaEntity getMedia() {
        return mMedia;
    }

    public String getName() {
        return mName;
    }

    /**
     * A boolean status flag, not a level or a string.
     */
    public boolean getPremiumStatus() {
        return mPremiumStatus;
    }

    public String getRole() {
        return role;
    }

    public String getUrl() {
        return mUrl;
    }

    public String getZip() {
        return zip;
    }

    public boolean hasTorveraId() {
        return mHasTorveraId;
    }

    public boolean hasValidZipCode() {
        return hasValidZipCode;
    }

    public boolean isFollowing() {
        return isFollowing;
    }

    public int getFollowCount() {
        return followCount;
    }

    public int getFollowerCount() {
        return followerCount;
    }

    public boolean isSponsoredKitchen() {
        return sponsoredKitchen;
    }

}
