/*
 * Gives model classes Parcelable support by writing the whole object as one Gson JSON string. It
 * reads that string back into the class named by a subclass's EasyCreator. Each subclass declares
 * a CREATOR built with its own class.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvera.android.activities.tools.GsonHolder;

import java.lang.reflect.Array;

public abstract class EasyParcelable implements Parcelable {
    public static <R, V> R uncheckedCast(V v) {
        return (R) v;
    }

    /**
     * Reads exactly one string from the parcel, so it must mirror the single writeString in
     * writeToParcel.
     */
    public static <T extends EasyParcelable> T readFromParcel(Parcel in, Class<T> tClass) {
        return GsonHolder.GSON.fromJson(in.readString(), tClass);
    }

    public int describeContents() {
        return 0;
    }

    public String toString() {
        return getClass().getSimpleName() + GsonHolder.GSON.toJson(this);
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(GsonHolder.GSON.toJson(this));
    }

    public static class EasyCreator<T extends EasyParcelable> implements Parcelable.Creator<T> {
        final Class<T> klass;

        public EasyCreator(Class<T> klass) {
            this.klass = klass;
        }

        @Override
        public T createFromParcel(Parcel in) {
            return EasyParcelable.readFromParcel(in, klass);
        }

        @Override
        public T[] newArray(int size) {
            // Array.newInstance builds an array of the runtime class, which a generic new T[size]
            // cannot do.
            return EasyParcelable.uncheckedCast(Array.newInstance(klass, size));
        }
    }
}
