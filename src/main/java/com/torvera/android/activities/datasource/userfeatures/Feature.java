/*
 * Parcelable value carrying a feature name, a map of string patterns, the selected key and an
 * enabled flag. writeToParcel and the Parcel constructor must use the same field order: name,
 * pattern count with key/value pairs, selected key, then the flag as an int.
 */
package com.torvera.android.activities.datasource.userfeatures;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class Feature implements Parcelable {
    /**
     * Parcel uses this creator to rebuild instances; newArray only allocates an empty array of the
     * requested size.
     */
    public static Parcelable.Creator<Feature> CREATOR = new Parcelable.Creator<Feature>() {

        @Override // android.os.Parcelable.Creator
        public Feature createFromParcel(Parcel parcel) {
            return new Feature(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public Feature[] newArray(int size) {
            return new Feature[size];
        }
    };
    public String name;
    public Map<String, String> patterns;
    public String selectedKey;
    public boolean isEnabled;

    public Feature(String name, Map<String, String> patterns, String selectedKey, Boolean enabled) {
        this.name = name;
        this.patterns = patterns;
        this.selectedKey = selectedKey;
        // A null Boolean counts as disabled instead of being unboxed, which would throw.
        this.isEnabled = enabled == null ? false : enabled.booleanValue();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
        // Map is written as its size followed by key/value pairs
        parcel.writeInt(this.patterns.size());
        for (Map.Entry<String, String> entry : this.patterns.entrySet()) {
            parcel.writeString(entry.getKey());
            parcel.writeString(entry.getValue());
        }
        parcel.writeString(this.selectedKey);
        parcel.writeInt(this.isEnabled ? 1 : 0);
    }

    public Feature(Parcel parcel) {
        this.name = parcel.readString();
        this.patterns = new HashMap<>();
        // Reads exactly the count written earlier; zero leaves the map empty, and each put reads
        // the key before the value.
        for (int count = parcel.readInt(); count > 0; count--) {
            this.patterns.put(parcel.readString(), parcel.readString());
        }
        this.selectedKey = parcel.readString();
        // Only 1 becomes true, mirroring the 1 or 0 written above.
        this.isEnabled = parcel.readInt() == 1;
    }
}
