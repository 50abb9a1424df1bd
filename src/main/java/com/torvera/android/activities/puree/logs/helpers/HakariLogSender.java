/*
 * Wraps a non-empty event name in a BargainLeadLogs record and sends it through Puree. It holds no
 * state, so parceling it stores nothing.
 */
package com.torvera.android.activities.puree.logs.helpers;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.torvera.android.activities.puree.logs.BargainLeadLogs;
import com.torvera.android.activities.puree.Puree;
import com.google.inject.Inject;

public class HakariLogSender implements Parcelable {

    public static final Parcelable.Creator<HakariLogSender> CREATOR = new HakariLogSenderCreator();

    @Inject
    public HakariLogSender() {
    }

    public void send(String eventName) {
        // A null or empty name is ignored. This is where a null name from buildEventName ends
        // without a log.
        if (!TextUtils.isEmpty(eventName)) {
            Puree.send(new BargainLeadLogs(eventName, false));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nothing is written; the Parcel constructor likewise reads nothing.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
    }

    HakariLogSender(Parcel in) {
    }
}
