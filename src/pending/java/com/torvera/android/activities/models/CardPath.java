/*
 * Splits a CardLink's url at "://" into a scheme and data, keeps the whole url as path along with
 * the link's type, and carries the result as a Parcelable. Instances come only from create or from
 * a Parcel, because the no-argument constructor is private.
 */
package com.torvera.android.activities.models;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

@Deprecated
@SuppressLint("Deprecated")
public class CardPath implements Parcelable {

    /**
     * Reuses CardLink.TYPE_INAPP, so both classes compare against the same string.
     */
    public static String TYPE_IN_APP = CardLink.TYPE_INAPP;
    public static String TYPE_BROWSER = "browser";

    private String path;
    private String scheme;
    private String data;
    private String type;

    private CardPath() {}

    public String getScheme() {
        return scheme;
    }

    public String getData() {
        return data;
    }

    public String getType() {
        return type;
    }

    public String getPath() {
        return path;
    }

    public static CardPath create(CardLink link) {
        if (link == null) {
            return null;
        }

        CardPath cardPath = new CardPath();
        cardPath.path =link.getUrl();

        if(cardPath.path == null){
            return null;
        }

        String[] split = cardPath.path.split("://");
        if (split != null) {
            if (split.length >= 1) {
                cardPath.scheme = split[0];
            }

            if (split.length >= 2) {
                cardPath.data = split[1];
            }
        }
        // type is copied as is, with no check against TYPE_IN_APP or TYPE_BROWSER.
        cardPath.type = link.getType();
        return cardPath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order path, scheme, data, type must match the reads in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.path);
        dest.writeString(this.scheme);
        dest.writeString(this.data);
        dest.writeString(this.type);
    }

    CardPath(Parcel in) {
        this.path = in.readString();
        this.scheme = in.readString();
        this.data = in.readString();
        this.type = in.readString();
    }

    public static final Creator<CardPath> CREATOR = new Creator<CardPath>() {
        @Override
        public CardPath createFromParcel(Parcel source) {
            return new CardPath(source);
        }

        @Override
        public CardPath[] newArray(int size) {
            return new CardPath[size];
        }
    };
}
