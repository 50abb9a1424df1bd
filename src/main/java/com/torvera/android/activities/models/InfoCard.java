/*
 * Holds five string fields filled by Gson from JSON keys of the same names and carried between
 * components as a Parcelable. The getters are read-only, and only Gson and the Parcel constructor
 * set the fields.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class InfoCard implements Parcelable {
    @SerializedName("id")
    String id;
    @SerializedName("guest")
    String guest;
    @SerializedName("free")
    String free;
    @SerializedName("ps")
    String ps;
    @SerializedName("openid")
    String openid;

    public String getId() {
        return id;
    }

    public String getGuest() {
        return guest;
    }

    public String getFree() {
        return free;
    }

    public String getPs() {
        return ps;
    }

    public String getOpenid() {
        return openid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel order is id, guest, free, ps, openid, and the Parcel constructor reads in that
        // same order; changing one side alone would shift every later value into the wrong field.
        dest.writeString(this.id);
        dest.writeString(this.guest);
        dest.writeString(this.free);
        dest.writeString(this.ps);
        dest.writeString(this.openid);
    }

    public InfoCard() {
    }

    InfoCard(Parcel in) {
        this.id = in.readString();
        this.guest = in.readString();
        this.free = in.readString();
        this.ps = in.readString();
        this.openid = in.readString();
    }

    public static final Creator<InfoCard> CREATOR = new Creator<InfoCard>() {
        public InfoCard createFromParcel(Parcel source) {
            return new InfoCard(source);
        }

        public InfoCard[] newArray(int size) {
            return new InfoCard[size];
        }
    };
}
