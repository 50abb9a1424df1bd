package com.torvera.android.activities.pushsetting;

/**
 * The legacy screens' GeofencePushSetting, one per injector (TorveraModule): whether the user takes notifications of
 * subscribed shops nearby (off until turned on), whether that has been read yet, and the last shop notified and when.
 */
public class GeofencePushSetting {
    private boolean enabled;
    private boolean initialized;
    private long lastNotifiedTime = -1;
    private long lastNotifiedShopId;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public boolean hasLastNotified() {
        return lastNotifiedTime >= 0;
    }

    public long getLastNotifiedTime() {
        return lastNotifiedTime;
    }

    public void setLastNotifiedTime(long lastNotifiedTime) {
        this.lastNotifiedTime = lastNotifiedTime;
    }

    public long getLastNotifiedShopId() {
        return lastNotifiedShopId;
    }

    public void setLastNotifiedShopId(long lastNotifiedShopId) {
        this.lastNotifiedShopId = lastNotifiedShopId;
    }
}
