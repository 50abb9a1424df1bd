/*
 * Holds a user profile. A User can be filled by Gson from JSON keyed by the SerializedName
 * annotations, by entityToModel from a UserEntity, or by of from the cached TorveraUser. Equality
 * and hashing both use one shared array of field values. Parceling is handled by the
 * EasyParcelable base class through its EasyCreator. Helper predicates derive bookmark access,
 * authorship and staff role from the stored fields.
 */
package com.torvera.android.activities.models;

import android.os.Parcelable;
import android.text.TextUtils;

import com.torvera.android.activities.datastore.appinitialization.TorveraUser;
import com.torvera.android.activities.tools.GsonHolder;
import com.torvera.android.commons.pantry.entities.UserEntity;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.List;

public class User extends EasyParcelable {
    @SuppressWarnings("unused")
    private static final int GSON_NOT_ASSIGNED_INT_VALUE = 0;

    @SerializedName("id")
    private long id;

    @SerializedName("url")
    private String url;

    /**
     * Defaults to true, so a user built by of(), which never sets it, reports true.
     */
    @SerializedName("has_torvera_id")
    private boolean hasTorveraId = true;

    @SerializedName("name")
    private String name;

    @SerializedName("media")
    private Media media;

    @SerializedName("kitchen")
    private Kitchen kitchen;

    @SerializedName("premium_status")
    private boolean premiumStatus;

    @SerializedName("sponsored_kitchen")
    private boolean sponsoredKitchen;

    @SerializedName("has_valid_zip_code")
    private boolean hasValidZipCode;

    @SerializedName("in_app_notification_count")
    private int inAppNotificationCount;

    @SerializedName("following")
    private boolean isFollowing;

    @SerializedName("zip")
    private String zip;

    @SerializedName("followings_count")
    private int followCount;

    @SerializedName("followers_count")
    private int followerCount;

    @SerializedName("role")
    private String role;

    @SerializedName("commnication_means")
    private List<String> communicationMeans;

    /**
     * Returns null for a null entity. The entity's id must be non-null because its value is read
     * directly. kitchen is converted only when present and otherwise stays null.
     */
    public static User entityToModel(UserEntity userEntity) {
        if (userEntity == null)
            return null;
        User user = new User();
        user.id = userEntity.getId().getValue();
        user.url = userEntity.getUrl();
        user.name = userEntity.getName();
        user.media = Media.entityToModel(userEntity.getMedia());
        if (userEntity.getKitchen() != null)
            user.kitchen = Kitchen.entityToModel(userEntity.getKitchen());
        user.premiumStatus = userEntity.getPremiumStatus();
        user.hasTorveraId = userEntity.hasTorveraId();
        user.sponsoredKitchen = userEntity.isSponsoredKitchen();
        user.hasValidZipCode = userEntity.hasValidZipCode();
        user.inAppNotificationCount = userEntity.getInAppNotificationCount();
        user.isFollowing = userEntity.isFollowing();
        user.followCount = userEntity.getFollowCount();
        user.followerCount = userEntity.getFollowerCount();
        user.zip = userEntity.getZip();
        user.role = userEntity.getRole();
        user.communicationMeans = userEntity.getCommunicationMeans();
        return user;
    }

    /**
     * The legacy form of the account's cached user (the legacy screens' TorveraAccount.getUser): its
     * id, name, premium and kitchen flags, role and communication means.
     */
    public static User of(TorveraUser torveraUser) {
        // Fields not copied here keep their defaults: url, media, kitchen and zip stay null, the
        // counts stay 0, and hasTorveraId stays true.
        User user = new User();
        user.id = torveraUser.getId().getValue();
        user.name = torveraUser.getName();
        user.premiumStatus = torveraUser.getPremiumStatus();
        user.sponsoredKitchen = torveraUser.getSponsoredKitchen();
        user.role = torveraUser.getRole();
        user.communicationMeans = torveraUser.getCommunicationMeans();
        return user;
    }

    /**
     * Primitives are boxed into the array. followCount, followerCount and communicationMeans are
     * left out, so users that differ only in those fields are equal.
     */
    private Object[] getValues() {
        return new Object[] {
                id, url, name, media,
                kitchen, premiumStatus, hasTorveraId, sponsoredKitchen, hasValidZipCode,
                inAppNotificationCount, isFollowing, zip, role
        };
    }

    @Override
    public int hashCode() {
        // Hashes the same array equals compares, keeping the two consistent.
        return Arrays.hashCode(getValues());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses instanceof, so a subclass instance can compare equal to a plain User with the same
        // values.
        if (!(obj instanceof User)) {
            return false;
        }
        User user = (User) obj;
        return Arrays.equals(getValues(), user.getValues());
    }

    @Override
    public String toString() {
        // Serializes through the shared Gson instance, so the output is JSON keyed by the
        // SerializedName names.
        return GsonHolder.GSON.toJson(this);
    }

    public UserId getId() {
        // Wraps the stored long in a new UserId on each call.
        return new UserId(id);
    }

    public Kitchen getKitchen() {
        return kitchen;
    }

    public Media getMedia() {
        return media;
    }

    public String getName() {
        return name;
    }

    public int getFollowCount() {
        return followCount;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    public int getFollowerCount() {
        return followerCount;
    }

    public void setFollowerCount(int followerCount) {
        this.followerCount = followerCount;
    }

    public boolean isPremiumStatus() {
        return premiumStatus;
    }

    public boolean isSponsoredKitchen() {
        return sponsoredKitchen;
    }

    public String getMediaUrl() {
        // null when the user has no media.
        return media != null ? media.getOriginal() : null;
    }

    public String getThumbnailUrl() {
        return media != null ? media.getThumbnail() : null;
    }

    /** Whether the user can keep bookmarks: one who signs in only through another service (OpenID) can't. */
    public boolean canAccessBookmark() {
        // Delegates entirely to hasCommunicationMeans.
        return hasCommunicationMeans();
    }

    public boolean hasCommunicationMeans() {
        // A null list and an empty list both give false.
        return communicationMeans != null && !communicationMeans.isEmpty();
    }

    public boolean isRecipeAuthor() {
        // true only when the user has a kitchen with stats showing a recipe count above zero; any
        // missing link gives false.
        return kitchen != null
                && kitchen.getKitchenStats() != null
                && kitchen.getKitchenStats().getRecipeCount() > 0;
    }

    public boolean isStaff() {
        // Matches the role exactly and case-sensitively; a null role gives false.
        return TextUtils.equals(role, "staff");
    }

    /**
     * Parcel creation is delegated to EasyParcelable's EasyCreator, given this class.
     */
    public static final Parcelable.Creator<User> CREATOR = new EasyParcelable.EasyCreator<>(User.class);
}
