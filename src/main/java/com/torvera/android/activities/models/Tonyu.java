/*
 * Holds playback data for one video as a Parcelable: a conversion status, counts, the duration,
 * playability flags, MP4 and HLS URLs, and an optional TonyuRemodeled object with alternative
 * URLs. The fields are set through setters. writeToParcel and the private Parcel constructor must
 * agree on field order and encoding. Booleans travel as single bytes, and the nested object
 * travels as a Parcelable.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Tonyu implements Parcelable {
    private String convertStatus;
    private int playCount;
    private double playTime;
    private int thumbnailCount;
    private boolean isPlayable;
    private String urlForMp4;
    private String urlForHlsLow;
    private String urlForHlsNormal;
    private String urlForHlsHi;
    private String urlForHlsPlaylist;
    private boolean hasRemodeled;
    /**
     * Package-private, unlike the other fields, so classes in this package can read or set it
     * directly without the getter.
     */
    TonyuRemodeled remodeledUrls;

    public String getConvertStatus() {
        return convertStatus;
    }

    public int getPlayCount() {
        return playCount;
    }

    public double getPlayTime() {
        return playTime;
    }

    public int getThumbnailCount() {
        return thumbnailCount;
    }

    public boolean isPlayable() {
        return isPlayable;
    }

    public String getUrlForMp4() {
        return urlForMp4;
    }

    public String getUrlForHlsLow() {
        return urlForHlsLow;
    }

    public String getUrlForHlsNormal() {
        return urlForHlsNormal;
    }

    public String getUrlForHlsHi() {
        return urlForHlsHi;
    }

    public boolean hasRemodeled() {
        return hasRemodeled;
    }

    public TonyuRemodeled getRemodeledUrls() {
        return remodeledUrls;
    }

    public String getUrlForHlsPlaylist() {
        return urlForHlsPlaylist;
    }

    public void setConvertStatus(String convertStatus) {
        this.convertStatus = convertStatus;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    public void setPlayTime(double playTime) {
        this.playTime = playTime;
    }

    public void setThumbnailCount(int thumbnailCount) {
        this.thumbnailCount = thumbnailCount;
    }

    public void setPlayable(boolean isPlayable) {
        this.isPlayable = isPlayable;
    }

    public void setUrlForMp4(String urlForMp4) {
        this.urlForMp4 = urlForMp4;
    }

    public void setUrlForHlsLow(String urlForHlsLow) {
        this.urlForHlsLow = urlForHlsLow;
    }

    public void setUrlForHlsNormal(String urlForHlsNormal) {
        this.urlForHlsNormal = urlForHlsNormal;
    }

    public void setUrlForHlsHi(String urlForHlsHi) {
        this.urlForHlsHi = urlForHlsHi;
    }

    public void setUrlForHlsPlaylist(String urlForHlsPlaylist) {
        this.urlForHlsPlaylist = urlForHlsPlaylist;
    }

    public void setHasRemodeled(boolean hasRemodeled) {
        this.hasRemodeled = hasRemodeled;
    }

    public void setRemodeledUrls(TonyuRemodeled remodeledUrls) {
        this.remodeledUrls = remodeledUrls;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(convertStatus);
        dest.writeInt(playCount);
        dest.writeDouble(playTime);
        dest.writeInt(thumbnailCount);
        dest.writeByte(isPlayable ? (byte) 1 : (byte) 0);
        dest.writeString(urlForMp4);
        dest.writeString(urlForHlsLow);
        dest.writeString(urlForHlsNormal);
        dest.writeString(urlForHlsHi);
        dest.writeString(urlForHlsPlaylist);
        dest.writeByte(hasRemodeled ? (byte) 1 : (byte) 0);
        // Written with flags 0, whatever flags were passed in. writeParcelable also records the
        // class, so a null remodeledUrls round-trips as null.
        dest.writeParcelable(remodeledUrls, 0);
    }

    @Override
    public String toString() {
        // TonyuRemodeled does not override toString, so remodeledUrls shows the default Object
        // text, or null.
        return "Tonyu{" +
                "convertStatus='" + convertStatus + '\'' +
                ", playCount=" + playCount +
                ", playTime=" + playTime +
                ", thumbnailCount=" + thumbnailCount +
                ", isPlayable=" + isPlayable +
                ", urlForMp4='" + urlForMp4 + '\'' +
                ", urlForHlsLow='" + urlForHlsLow + '\'' +
                ", urlForHlsNormal='" + urlForHlsNormal + '\'' +
                ", urlForHlsHi='" + urlForHlsHi + '\'' +
                ", urlForHlsPlaylist='" + urlForHlsPlaylist + '\'' +
                ", hasRemodeled=" + hasRemodeled +
                ", remodeledUrls=" + remodeledUrls +
                '}';
    }

    public static final Creator<Tonyu> CREATOR = new Creator<Tonyu>() {
        @Override
        public Tonyu createFromParcel(final Parcel source) {
            return new Tonyu(source);
        }

        @Override
        public Tonyu[] newArray(final int size) {
            return new Tonyu[size];
        }
    };

    public Tonyu() {
    }

    /**
     * The int argument is ignored. This simply delegates to the private Parcel constructor.
     */
    public Tonyu(Parcel in, int i) {
        this(in);
    }

    /**
     * Reads back in write order. Any nonzero byte counts as true. The nested object is loaded with
     * Tonyu's class loader.
     */
    private Tonyu(Parcel in) {
        this.convertStatus = in.readString();
        this.playCount = in.readInt();
        this.playTime = in.readDouble();
        this.thumbnailCount = in.readInt();
        this.isPlayable = in.readByte() != 0;
        this.urlForMp4 = in.readString();
        this.urlForHlsLow = in.readString();
        this.urlForHlsNormal = in.readString();
        this.urlForHlsHi = in.readString();
        this.urlForHlsPlaylist = in.readString();
        this.hasRemodeled = in.readByte() != 0;
        this.remodeledUrls = in.readParcelable(Tonyu.class.getClassLoader());
    }
}
