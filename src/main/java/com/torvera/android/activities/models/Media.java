/*
 * Holds image URLs and a size, converted from a media entity or partly set through setters,
 * compares them by value and passes them through a Parcel. equals and hashCode use the same five
 * fields, so equal media hash alike; the Parcel writer and reader share one fixed field order.
 * isEmpty looks only at the three URLs and ignores the size.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.torvera.android.commons.pantry.entities.MediaEntity;

import java.util.Objects;

/**
 * An image as the legacy models hold it: the original, custom and thumbnail URLs and the size.
 * Two media are equal when all of these are.
 */
public class Media implements Parcelable {

    public static final Creator<Media> CREATOR = new Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel in) {
            return new Media(in);
        }

        @Override
        public Media[] newArray(int size) {
            return new Media[size];
        }
    };

    private String original;
    private String custom;
    private String thumbnail;
    private int width;
    private int height;

    public Media() {
    }

    /**
     * The order must match writeToParcel: original, custom, thumbnail, width, height.
     */
    private Media(Parcel in) {
        original = in.readString();
        custom = in.readString();
        thumbnail = in.readString();
        width = in.readInt();
        height = in.readInt();
    }

    /** A null entity gives null. */
    public static Media entityToModel(MediaEntity entity) {
        if (entity == null) {
            return null;
        }
        Media media = new Media();
        media.original = entity.getOriginal();
        media.custom = entity.getCustom();
        media.thumbnail = entity.getThumbnail();
        media.width = entity.getWidth();
        media.height = entity.getHeight();
        return media;
    }

    /** Whether the address marks a deleted photo (or there is none). */
    public static boolean isDeletedUrl(String url) {
        // Null counts as deleted, as does the exact marker string; any other value, including a
        // marker written in different case, is not deleted.
        return url == null || "pantry:delete_photo".equals(url);
    }

    public String getOriginal() {
        return original;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public String getCustom() {
        return custom;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /** True when the media names no image at all. */
    public boolean isEmpty() {
        // TextUtils.isEmpty treats null and zero length alike, so a media that has a width and
        // height but no URLs is still empty.
        return TextUtils.isEmpty(original) && TextUtils.isEmpty(custom) && TextUtils.isEmpty(thumbnail);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also lets subclasses compare equal, and it gives false for null.
        if (!(o instanceof Media)) {
            return false;
        }
        Media media = (Media) o;
        // Width and height compare by value; the strings go through Objects.equals, so two nulls
        // match.
        return width == media.width && height == media.height && Objects.equals(original, media.original)
                && Objects.equals(custom, media.custom) && Objects.equals(thumbnail, media.thumbnail);
    }

    @Override
    public int hashCode() {
        return Objects.hash(original, custom, thumbnail, width, height);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any of the strings may be null here; writeString and readString carry null through.
        dest.writeString(original);
        dest.writeString(custom);
        dest.writeString(thumbnail);
        dest.writeInt(width);
        dest.writeInt(height);
    }
}
