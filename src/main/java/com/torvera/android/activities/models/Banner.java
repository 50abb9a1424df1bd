/*
 * Holds one banner's position, click URL, external flag, alt text and media, and passes it between
 * Android components as a Parcelable. entityToModel builds it from a BannerEntity. writeToParcel
 * and the private Parcel constructor must handle the same five fields in the same order: position,
 * clickUrl, isExternal as one byte, altText, media.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvera.android.commons.pantry.entities.BannerEntity;

public class Banner implements Parcelable {
    private String position;
    private String clickUrl;
    private boolean isExternal;
    private String altText;
    private Media media;

    // * Parcelable Section Boundary */

    public static Parcelable.Creator<Banner> CREATOR = new Parcelable.Creator<Banner>() {
        @Override
        public Banner createFromParcel(Parcel parcel) {
            // Delegates to the private constructor, which reads fields back in the exact order
            // writeToParcel wrote them.
            return new Banner(parcel);
        }

        @Override
        public Banner[] newArray(int size) {
            return new Banner[size];
        }
    };

    public Banner() { }

    /**
     * Any field added to or reordered in writeToParcel must change here identically, or every
     * later read picks up the wrong value.
     */
    private Banner(Parcel parcel) {
        position = parcel.readString();
        clickUrl = parcel.readString();
        isExternal = parcel.readByte() != 0; // isExternal == true if byte != 0
        altText = parcel.readString();
        // Media's own class loader is passed so the nested Parcelable class can be found when the
        // parcel is read.
        media = parcel.readParcelable(Media.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Zero declares that no special objects such as file descriptors are written into the
        // parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(position);
        parcel.writeString(clickUrl);
        parcel.writeByte((byte)(isExternal ? 1 : 0)); // if isExternal == true, byte == 1
        parcel.writeString(altText);
        parcel.writeParcelable(media, 0);
    }

    /* * Parcelable Section Boundary */

    // Static Converter

    public static Banner entityToModel(BannerEntity entity) {
        // The entity must be non-null; its getters are called directly, so a null entity throws
        // NullPointerException.
        Banner model = new Banner();
        model.position = entity.getPosition();
        model.clickUrl = entity.getClickUrl();
        model.isExternal = entity.isExternal();
        model.altText = entity.getAltText();
        model.media = Media.entityToModel(entity.getMedia());
        return model;
    }

    public String getAltText() {
        return altText;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public Media getMedia() {
        return media;
    }

    public String getPosition() {
        return position;
    }

    public boolean isExternal() {
        return isExternal;
    }

    public void setAltText(String altText) {
        this.altText = altText;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public void setExternal(boolean isExternal) {
        this.isExternal = isExternal;
    }

    public void setMedia(Media media) {
        this.media = media;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
