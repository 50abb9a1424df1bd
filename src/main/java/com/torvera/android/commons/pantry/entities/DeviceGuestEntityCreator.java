package com.torvera.android.commons.pantry.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Restores a DeviceGuestEntity from the parcel that its writeToParcel wrote.
 */
class DeviceGuestEntityCreator implements Parcelable.Creator<DeviceGuestEntity> {
    @Override
    public DeviceGuestEntity createFromParcel(Parcel in) {
        return new DeviceGuestEntity(in);
    }

    @Override
    public DeviceGuestEntity[] newArray(int size) {
        return new DeviceGuestEntity[size];
    }
}
