/*
 * Describes a banner with a tracking id, text, style and link URL, plus an optional image given by
 * URL, width and height. entityToModel copies the text fields through setters and flattens the
 * nested image into three fields. The Parcelable pair writes and reads five strings, then two
 * ints, in one fixed order.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvera.android.commons.pantry.entities.PsBannerEntity;

public class PsBanner implements Parcelable {
    private String trackingId;
    private String text;
    private String style;
    private String url;

    private String imageUrl;
    private int width;
    private int height;

    public static final Parcelable.Creator<PsBanner> CREATOR = new Parcelable.Creator<PsBanner>() {
        @Override
        public PsBanner createFromParcel(Parcel parcel) {
            return new PsBanner(parcel);
        }

        @Override
        public PsBanner[] newArray(int size) {
            return new PsBanner[size];
        }
    };

    /**
     * The order is trackingId, text, style, url, imageUrl, width, height, and it must stay
     * identical to writeToParcel.
     */
    private PsBanner(Parcel in) {
        trackingId = in.readString();
        text = in.readString();
        style = in.readString();
        url = in.readString();
        imageUrl = in.readString();
        width = in.readInt();
        height = in.readInt();
    }

    public PsBanner() {
    }

    /**
     * A null entity throws NullPointerException at the first getter. The image URL, width and
     * height have no setters, so this method and the Parcel constructor are the only places that
     * fill them.
     */
    public static PsBanner entityToModel(PsBannerEntity entity) {
        PsBanner banner = new PsBanner();
        banner.setText(entity.getText());
        banner.setTrackingId(entity.getTrackingId());
        banner.setStyle(entity.getStyle());
        banner.setUrl(entity.getUrl());

        // Without an image, imageUrl stays null and width and height stay 0. A null imageUrl with
        // a 0 by 0 size therefore means the entity had no image.
        if (entity.getImage() != null) {
            banner.imageUrl = entity.getImage().getUrl();
            banner.width = entity.getImage().getWidth();
            banner.height = entity.getImage().getHeight();
        }

        return banner;
    }

    public int getHeight() {
        return height;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getStyle() {
        return style;
    }

    public String getText() {
        return text;
    }

    public String getTrackingId() {
        return trackingId;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTrackingId(String trackingId) {
        this.trackingId = trackingId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(trackingId);
        dest.writeString(text);
        dest.writeString(style);
        dest.writeString(url);
        dest.writeString(imageUrl);
        dest.writeInt(width);
        dest.writeInt(height);
    }
}
