package com.torvera.android.activities.models;

/**
 * A banner shown on the device's top screen, until the user removes it.
 */
public class DeviceBanner {
    private boolean removed;

    public boolean isRemoved() {
        return removed;
    }

    public void setRemoved(boolean removed) {
        this.removed = removed;
    }
}
