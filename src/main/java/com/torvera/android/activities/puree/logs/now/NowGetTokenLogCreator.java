package com.torvera.android.activities.puree.logs.now;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable factory behind NowGetTokenLog.CREATOR. It uses the package-private Parcel constructor.
 */
final class NowGetTokenLogCreator implements Parcelable.Creator<NowGetTokenLog> {
    @Override
    public NowGetTokenLog createFromParcel(Parcel source) {
        return new NowGetTokenLog(source);
    }

    @Override
    public NowGetTokenLog[] newArray(int size) {
        return new NowGetTokenLog[size];
    }
}
