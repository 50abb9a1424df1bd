package com.torvera.android.activities.puree.logs.helpers;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable factory behind HakariLogSender.CREATOR. It uses the package-private Parcel constructor.
 */
final class HakariLogSenderCreator implements Parcelable.Creator<HakariLogSender> {
    @Override
    public HakariLogSender createFromParcel(Parcel source) {
        return new HakariLogSender(source);
    }

    @Override
    public HakariLogSender[] newArray(int size) {
        return new HakariLogSender[size];
    }
}
