package com.torvera.android.activities.puree.logs.now;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable factory behind NowEventLog.CREATOR. It uses the package-private Parcel constructor.
 */
final class NowEventLogCreator implements Parcelable.Creator<NowEventLog> {
    @Override
    public NowEventLog createFromParcel(Parcel source) {
        return new NowEventLog(source);
    }

    @Override
    public NowEventLog[] newArray(int size) {
        return new NowEventLog[size];
    }
}
