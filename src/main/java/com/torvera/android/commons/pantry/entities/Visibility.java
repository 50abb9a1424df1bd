package com.torvera.android.commons.pantry.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Enumerates the three visibility levels, each carrying the string name used in JSON and in
 * Parcels. writeToParcel writes that name, and CREATOR reads it back through getByName, so a value
 * survives a Parcel round trip as its name.
 */
public enum Visibility implements Parcelable {
    @SerializedName("public")
    PUBLIC("public"),
    @SerializedName("shared")
    SHARED("shared"),
    @SerializedName("private")
    PRIVATE("private");

    public static final Parcelable.Creator<Visibility> CREATOR = new Parcelable.Creator<Visibility>() {
        @Override
        public Visibility createFromParcel(Parcel source) {
            return Visibility.getByName(source.readString());
        }

        @Override
        public Visibility[] newArray(int size) {
            return new Visibility[size];
        }
    };

    private String name;

    Visibility(String name) {
        this.name = name;
    }

    /**
     * Scans the values in declaration order and returns the first whose name matches. An unknown
     * name throws IllegalArgumentException, and a null name throws NullPointerException from the
     * equals call.
     */
    public static Visibility getByName(String name) {
        for (Visibility groupType : values()) {
            if (name.equals(groupType.getName())) {
                return groupType;
            }
        }
        throw new IllegalArgumentException(name);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the only thing written is a string, with no file descriptors.
        return 0;
    }

    public String getName() {
        return name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }
}
