package com.torvera.android.pantryman.model;

import android.text.TextUtils;

/**
 * The device guest that requests are sent for, when no user is signed in.
 */
public class DeviceGuestConfig {
    private final String deviceGuestId;

    public DeviceGuestConfig(String deviceGuestId) {
        this.deviceGuestId = deviceGuestId;
    }

    public String getDeviceGuestId() {
        return deviceGuestId;
    }

    public boolean hasDeviceGuestId() {
        return !TextUtils.isEmpty(deviceGuestId);
    }
}
