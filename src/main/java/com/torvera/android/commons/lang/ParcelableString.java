/*
 * Wraps a single String so it can travel in a Parcel or Bundle; the value may be null. Equality
 * and hashing follow the wrapped value. The parcel form is just that one string, written by
 * writeToParcel and read back by the private Parcel constructor through CREATOR.
 */
package com.torvera.android.commons.lang;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Parcelable String wrapper class.
 *
 */
public class ParcelableString implements Parcelable {
    // instance fields
    private String value;

    /**
     * Constructor.
     */
    public ParcelableString(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }

    public boolean equalsString(String string) {
        return this.toString().equals(string);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        ParcelableString that = (ParcelableString) o;
        // This is a null-safe comparison: two wrappers both holding null are equal, while one null
        // and one non-null are not.
        return !(value != null ? !value.equals(that.value) : that.value != null);
    }

    @Override
    public int hashCode() {
        // Null maps to 0, which matches equals, so equal wrappers share a hash.
        return value != null ? value.hashCode() : 0;
    }

    /**
     * Android looks up this public static field by name to rebuild instances from a Parcel.
     */
    public static final Creator<ParcelableString> CREATOR = new ParcelableStringCreator();

    private static class ParcelableStringCreator implements Creator<ParcelableString> {
        @Override
        public ParcelableString createFromParcel(Parcel parcel) {
            return new ParcelableString(parcel);
        }

        @Override
        public ParcelableString[] newArray(int size) {
            return new ParcelableString[size];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(value);
    }

    private ParcelableString(Parcel parcel) {
        value = parcel.readString();
    }

    public static ParcelableString of(String string) {
        return new ParcelableString(string);
    }

    public static ParcelableString[] ofArray(String[] strings) {
        // A null array yields null rather than an empty array, and null elements become wrappers
        // holding null.
        if(strings == null)
            return null;
        ParcelableString[] ret = new ParcelableString[strings.length];
        for (int i=0; i<strings.length; i++) {
            ret[i] = new ParcelableString(strings[i]);
        }
        return ret;
    }
}
