package com.torvera.android.incident.notification.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Restores a IncidentNotification from the parcel that its writeToParcel wrote.
 */
class IncidentNotificationCreator implements Parcelable.Creator<IncidentNotification> {
    @Override
    public IncidentNotification createFromParcel(Parcel in) {
        return new IncidentNotification(in);
    }

    @Override
    public IncidentNotification[] newArray(int size) {
        return new IncidentNotification[size];
    }
}
