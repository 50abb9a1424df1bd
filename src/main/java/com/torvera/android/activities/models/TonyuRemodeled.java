/*
 * Holds two alternative video URLs, MP4 and low-quality HLS, and is nested inside Tonyu as its
 * remodeled URLs. It is parcelled as two strings.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

public class TonyuRemodeled implements Parcelable {
    private String urlForMp4;
    private String urlForHlsLow;

    public String getUrlForHlsLow() {
        return urlForHlsLow;
    }

    public String getUrlForMp4() {
        return urlForMp4;
    }

    public void setUrlForHlsLow(String urlForHlsLow) {
        this.urlForHlsLow = urlForHlsLow;
    }

    public void setUrlForMp4(String urlForMp4) {
        this.urlForMp4 = urlForMp4;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // MP4 comes first and low HLS second. The Parcel constructor reads them back in the same
        // order, so both sides must change together.
        dest.writeString(urlForMp4);
        dest.writeString(urlForHlsLow);
    }

    public static final Creator<TonyuRemodeled> CREATOR = new Creator<TonyuRemodeled>() {
        @Override
        public TonyuRemodeled createFromParcel(final Parcel source) {
            return new TonyuRemodeled(source);
        }

        @Override
        public TonyuRemodeled[] newArray(final int size) {
            return new TonyuRemodeled[size];
        }
    };

    public TonyuRemodeled() {
    }

    /**
     * The int argument is unused. This delegates to the private constructor that reads both
     * strings.
     */
    public TonyuRemodeled(Parcel in, int i) {
        this(in);
    }

    private TonyuRemodeled(Parcel in) {
        this.urlForMp4 = in.readString();
        this.urlForHlsLow = in.readString();
    }
}
