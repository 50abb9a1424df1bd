/*
 * Describes one media file of a creative: its URL, MIME type, poster image URL and pixel width and
 * height. It is built empty, from a MediaData through fromDto, or from a Parcel. It is written to
 * a Parcel in the same field order that the Parcel constructor reads, and equals compares all five
 * fields.
 */
package com.torvera.android.adsdk.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.torvera.android.adsdk.data.MediaData;

public class Media implements Parcelable {
    public static Parcelable.Creator<Media> CREATOR = new MediaCreator();
    private String url;
    private String mimeType;
    private String posterUrl;
    private int width;
    private int height;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * mimeType and posterUrl have no setters, so they come only from a DTO or a Parcel.
     */
    public String getMimeType() {
        return mimeType;
    }

    public String getPosterUrl() {
        return posterUrl;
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

    public Media() {
    }

    private Media(MediaData dto) {
        url = dto.getUrl();
        mimeType = dto.getMimeType();
        posterUrl = dto.getPosterUrl();
        width = dto.getWidth();
        height = dto.getHeight();
    }

    public static Media fromDto(MediaData dto) {
        // A null DTO yields null, which Creative keeps as a creative without media.
        return dto != null ? new Media(dto) : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The Parcel constructor reads in exactly this order: three strings, then width, then
        // height. Changing one side without the other misreads every later field.
        out.writeString(url);
        out.writeString(mimeType);
        out.writeString(posterUrl);
        out.writeInt(width);
        out.writeInt(height);
    }

    private Media(Parcel in) {
        url = in.readString();
        mimeType = in.readString();
        posterUrl = in.readString();
        width = in.readInt();
        height = in.readInt();
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof Media))
            return false;

        Media that = (Media) o;

        // TextUtils.equals counts two null strings as equal, so two default-built instances
        // compare equal.
        return TextUtils.equals(url, that.getUrl())
                && TextUtils.equals(mimeType, that.getMimeType())
                && TextUtils.equals(posterUrl, that.getPosterUrl())
                && width == that.getWidth()
                && height == that.getHeight();
    }
}
