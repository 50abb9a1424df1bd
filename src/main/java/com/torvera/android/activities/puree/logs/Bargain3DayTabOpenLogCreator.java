/*
 * Rebuilds Bargain3DayTabOpenLog objects from a Parcel through the log's constructor, which must
 * read values in the order they were written.
 */
package com.torvera.android.activities.puree.logs;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable factory behind Bargain3DayTabOpenLog.CREATOR. It uses the package-private Parcel constructor.
 */
final class Bargain3DayTabOpenLogCreator implements Parcelable.Creator<Bargain3DayTabOpenLog> {
    @Override
    public Bargain3DayTabOpenLog createFromParcel(Parcel source) {
        return new Bargain3DayTabOpenLog(source);
    }

    @Override
    public Bargain3DayTabOpenLog[] newArray(int size) {
        // The array's elements start as null; the platform fills them.
        return new Bargain3DayTabOpenLog[size];
    }
}
