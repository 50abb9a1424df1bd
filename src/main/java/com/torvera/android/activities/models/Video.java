/*
 * Holds a video's metadata together with a list of other Video objects under recentRecipeVideos.
 * Videos travel as Parcelables: writeToParcel and the private parcel constructor must agree on
 * field order, and the nested list is written and read through this class's own CREATOR, so
 * parceling recurses into each listed video.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Video implements Parcelable {
    private int id;
    private String title;
    private String description;
    private Tonyu tonyu;
    private String published;
    private String updated;
    private String deleted;
    private String originalUrl;
    private String thumbnailUrl;
    /**
     * Starts empty, and the parcel constructor depends on that: field initializers run before the
     * constructor body, so readTypedList has a list to fill.
     */
    private List<Video> recentRecipeVideos = new ArrayList<>();
    private int recipeId;


    public Video() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Tonyu getTonyu() {
        return tonyu;
    }

    public void setTonyu(Tonyu tonyu) {
        this.tonyu = tonyu;
    }

    public String getPublished() {
        return published;
    }

    public void setPublished(String published) {
        this.published = published;
    }

    public String getUpdated() {
        return updated;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public String getDeleted() {
        return deleted;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public List<Video> getRecentRecipeVideos() {
        return recentRecipeVideos;
    }

    /**
     * Replaces the list wholesale; the given list is stored, not copied.
     */
    public void setRecentRecipeVideos(List<Video> recentRecipeVideos) {
        this.recentRecipeVideos = recentRecipeVideos;
    }

    public int getRecipeId() {
        return recipeId;
    }

    public void setRecipeId(int recipeId) {
        this.recipeId = recipeId;
    }

    @Override
    public String toString() {
        // Includes recentRecipeVideos, so each nested video's toString is called in turn.
        return "Video{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", tonyu=" + tonyu +
                ", published='" + published + '\'' +
                ", updated='" + updated + '\'' +
                ", deleted='" + deleted + '\'' +
                ", originalUrl='" + originalUrl + '\'' +
                ", thumbnailUrl='" + thumbnailUrl + '\'' +
                ", recentRecipeVideos=" + recentRecipeVideos +
                ", recipeId=" + recipeId +
                '}';
    }

    // Parcelable
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.description);
        // Written as a nested parcelable with flags 0 and read back with Tonyu's class loader.
        dest.writeParcelable(this.tonyu, 0);
        dest.writeString(this.published);
        dest.writeString(this.updated);
        dest.writeString(this.deleted);
        dest.writeString(this.originalUrl);
        dest.writeString(this.thumbnailUrl);
        // Each listed video is written through its own writeToParcel. A video three levels deep is
        // therefore written inside its parent's entry, which is inside the top video's entry.
        dest.writeTypedList(recentRecipeVideos);
        dest.writeInt(this.recipeId);
    }

    /**
     * Used both by Parcel and by the parcel constructor itself to rebuild nested videos.
     */
    public static final Creator<Video> CREATOR = new Creator<Video>() {
        @Override
        public Video createFromParcel(Parcel source) {
            return new Video(source);
        }

        @Override
        public Video[] newArray(int size) {
            return new Video[size];
        }
    };

    /**
     * Reads fields in the order writeToParcel wrote them; a mismatch would shift every later
     * value.
     */
    private Video(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.description = in.readString();
        this.tonyu = in.readParcelable(Tonyu.class.getClassLoader());
        this.published = in.readString();
        this.updated = in.readString();
        this.deleted = in.readString();
        this.originalUrl = in.readString();
        this.thumbnailUrl = in.readString();
        // Appends into the list the field initializer created, using CREATOR to rebuild each
        // nested video.
        in.readTypedList(recentRecipeVideos, CREATOR);
        this.recipeId = in.readInt();
    }
}
