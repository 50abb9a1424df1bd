/*
 * Holds an image's media data from JSON and lets it be passed between Android components as a
 * Parcelable. Gson fills the fields from keys such as mime_type and alternates. writeToParcel and
 * the private Parcel constructor then copy the same seven fields in one fixed order, and the
 * Alternates and UrlInfo nested types do the same for their own fields. A field added to one side
 * of such a pair must be added to the other at the same position, or every later read gets the
 * wrong value.
 */
package com.torvera.android.commons.pantry.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * メディア情報を保持します。
 */
public class MediaEntity implements Parcelable {
    @SerializedName("mime_type")
    private String mimeType;

    @SerializedName("original")
    private String original;

    @SerializedName("alternates")
    private Alternates alternates;

    @SerializedName("thumbnail")
    private String thumbnail;

    @SerializedName("custom")
    private String custom;

    @SerializedName("width")
    private int width;

    @SerializedName("height")
    private int height;

    /**
     * CREATOR calls this constructor. The flags argument plays no part; all reading happens in the
     * private constructor.
     */
    public MediaEntity(Parcel in, int flags) {
        this(in);
    }

    public Alternates getAlternates() {
        return alternates;
    }

    public String getCustom() {
        return custom;
    }

    public int getHeight() {
        return height;
    }

    public String getOriginal() {
        return original;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public int getWidth() {
        return width;
    }

    /**
     * Gives the alternate renditions of the image. Only mediumSquare has a getter, yet all three
     * renditions are written to and read from the parcel.
     */
    public static class Alternates implements Parcelable {
        @SerializedName("medium")
        private UrlInfo medium;
        @SerializedName("medium-square")
        private UrlInfo mediumSquare;
        @SerializedName("smartphone")
        private UrlInfo smartPhone;

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator<Alternates> CREATOR = new Parcelable.Creator<Alternates>() {
            public Alternates createFromParcel(Parcel in) {
                // Reads the three renditions in the order writeToParcel writes them. Each read
                // returns null where a null was written.
                Alternates alternates = new Alternates();
                alternates.medium = in.readParcelable(UrlInfo.class.getClassLoader());
                alternates.mediumSquare = in.readParcelable(UrlInfo.class.getClassLoader());
                alternates.smartPhone = in.readParcelable(UrlInfo.class.getClassLoader());
                return alternates;
            }

            public Alternates[] newArray(int size) {
                return new Alternates[size];
            }
        };

        public UrlInfo getMediumSquare() {
            return mediumSquare;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Always passes 0 as the flag, whatever flags came in. writeParcelable records a
            // marker for a null rendition, so none of the three needs a check here.
            out.writeParcelable(medium, 0);
            out.writeParcelable(mediumSquare, 0);
            out.writeParcelable(smartPhone, 0);
        }
    }

    /**
     * Holds one rendition's URL and pixel size; width and height read 0 when missing from the
     * JSON.
     */
    public static class UrlInfo implements Parcelable {
        @SerializedName("url")
        private String url;

        @SerializedName("width")
        private int width;

        @SerializedName("height")
        private int height;

        public static final Parcelable.Creator<UrlInfo> CREATOR = new Parcelable.Creator<UrlInfo>() {
            public UrlInfo createFromParcel(Parcel in) {
                UrlInfo info = new UrlInfo();
                // Reads url, width and height in the order writeToParcel writes them.
                info.url = in.readString();
                info.width = in.readInt();
                info.height = in.readInt();
                return info;
            }

            public UrlInfo[] newArray(int size) {
                return new UrlInfo[size];
            }
        };

        public String getUrl() {
            return url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(url);
            out.writeInt(width);
            out.writeInt(height);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // alternates goes first because the private constructor reads it first. The four strings
        // follow, then width and height.
        out.writeParcelable(alternates, 0);
        out.writeString(mimeType);
        out.writeString(original);
        out.writeString(thumbnail);
        out.writeString(custom);
        out.writeInt(width);
        out.writeInt(height);
    }

    public static final Parcelable.Creator<MediaEntity> CREATOR = new Parcelable.Creator<MediaEntity>() {
        public MediaEntity createFromParcel(Parcel in) {
            return new MediaEntity(in, 0);
        }

        public MediaEntity[] newArray(int size) {
            return new MediaEntity[size];
        }
    };

    /**
     * Mirrors writeToParcel field by field. Passing the Alternates class loader lets
     * readParcelable find that type's CREATOR.
     */
    private MediaEntity(Parcel in) {
        alternates = in.readParcelable(Alternates.class.getClassLoader());
        mimeType = in.readString();
        original = in.readString();
        thumbnail = in.readString();
        custom = in.readString();
        width = in.readInt();
        height = in.readInt();
    }
}
