/*
 * Holds a banner's tracking id, text, style, link URL and optional image. Gson fills these fields,
 * and the object is passed between Android components as a Parcelable. The nested image type is
 * not Parcelable, so writeToParcel flattens it into a presence flag followed by its three fields.
 * The private constructor rebuilds the image from that same sequence.
 */
package com.torvera.android.commons.pantry.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PsBannerEntity implements Parcelable {

    @SerializedName("tracking_id")
    String trackingId;

    @SerializedName("text")
    String text;

    @SerializedName("style")
    String style;

    @SerializedName("url")
    String url;

    @SerializedName("image")
    private PsBannerImageEntity image;

    /**
     * CREATOR calls this constructor. The flags argument plays no part; reading is handed to the
     * private constructor.
     */
    public PsBannerEntity(Parcel in, int flags) {
        this(in);
    }

    public PsBannerImageEntity getImage() {
        return image;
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


    /**
     * Plain JSON holder. When parcelling, the outer class reads and writes its private fields
     * directly.
     */
    public static class PsBannerImageEntity {

        @SerializedName("url")
        private String url;

        @SerializedName("width")
        private int width;

        @SerializedName("height")
        private int height;

        public int getHeight() {
            return height;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order must match the private constructor's reads exactly: trackingId, text, style, url, image.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(trackingId);
        out.writeString(text);
        out.writeString(style);
        out.writeString(url);
        // The flag lets the reader tell a missing image from a present one. A null image writes
        // only 0; otherwise 1 is written, followed by url, width and height.
        out.writeInt(image != null ? 1 : 0);
        if (image != null) {
            out.writeString(image.url);
            out.writeInt(image.width);
            out.writeInt(image.height);
        }
    }

    public static final Parcelable.Creator<PsBannerEntity> CREATOR = new Parcelable.Creator<PsBannerEntity>() {
        public PsBannerEntity createFromParcel(Parcel in) {
            return new PsBannerEntity(in, 0);
        }

        public PsBannerEntity[] newArray(int size) {
            return new PsBannerEntity[size];
        }
    };

    /**
     * This constructor is needed because declaring the Parcel constructors removes the no-argument
     * constructor Java would otherwise supply.
     */
    public PsBannerEntity() {
    }

    private PsBannerEntity(Parcel in) {
        trackingId = in.readString();
        text = in.readString();
        style = in.readString();
        url = in.readString();
        // A 0 flag leaves image null and reads nothing more. Any other value reads the three image
        // fields in the order they were written.
        if (in.readInt() != 0) {
            image = new PsBannerImageEntity();
            image.url = in.readString();
            image.width = in.readInt();
            image.height = in.readInt();
        }
    }
}
